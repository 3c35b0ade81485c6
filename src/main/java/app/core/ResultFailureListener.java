/*
 * Reports any failed task to the given callback as a failure ResultData with the exception's
 * message; a null message is passed as the text "null".
 */
package app.core;

import com.priredex.agecalculator.model.ResultData;

public final class ResultFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final kotlin.jvm.functions.Function1 callback;

    public ResultFailureListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "err");
        this.callback.invoke(ResultData.Companion.failure(String.valueOf(exception.getMessage())));
    }
}
