/*
 * Reports a failed birthday-event fetch to the callback as a failure result that carries the
 * exception message.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

public final class EventFetchFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final kotlin.jvm.functions.Function1 callback;

    public EventFetchFailureListener(BirthdayRepository repository, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
        // String.valueOf turns a null exception message into the text "null", so the callback
        // always gets a non-null failure string.
        this.callback.invoke(ResultData.Companion.failure(String.valueOf(exception.getMessage())));
    }
}
