/*
 * Reports a failed task to the stored callback as a failure ResultData holding the exception's
 * message; the constructor keeps only the callback and drops the repository and reminder it
 * receives.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

public final class AddReminderFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final kotlin.jvm.functions.Function1 callback;

    public AddReminderFailureListener(ReminderRepository repository, final MyPersonalReminder reminder, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
        // A null message becomes the text "null", so failure never gets null.
        String message = String.valueOf(exception.getMessage());
        this.callback.invoke(ResultData.Companion.failure(message));
    }
}
