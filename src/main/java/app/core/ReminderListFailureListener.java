/*
 * Reports a failed Firestore task by wrapping the exception's message in a failure ResultData and
 * passing it to the callback given at construction.
 */
package app.core;

import com.priredex.agecalculator.model.ResultData;

public final class ReminderListFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final kotlin.jvm.functions.Function1 callback;

    public ReminderListFailureListener(ReminderRepository repository, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "err");
        // A null message becomes the text "null", because String.valueOf takes the Object overload
        // here.
        String message = String.valueOf(exception.getMessage());
        this.callback.invoke(ResultData.Companion.failure(message));
    }
}
