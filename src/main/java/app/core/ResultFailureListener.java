package app.core;

import com.priredex.agecalculator.model.ResultData;

/**
 * Reports a failure with the exception message. String.valueOf makes a null message into "null",
 * so the result always has text.
 */
public final class ResultFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final kotlin.jvm.functions.Function1 callback;

    public ResultFailureListener(ReminderRepository repository, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception err) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(err, "err");
        kotlin.jvm.functions.Function1 callback = this.callback;
        ResultData.Companion companion = ResultData.Companion;
        String message = String.valueOf(err.getMessage());
        callback.invoke(companion.failure(message));
    }
}
