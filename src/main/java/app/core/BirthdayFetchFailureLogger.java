/*
 * Logs a failed birthdays fetch under the owning repository's tag, then passes the exception
 * message to the callback as a failure result.
 */
package app.core;

import android.util.Log;

import com.priredex.agecalculator.model.ResultData;

public final class BirthdayFetchFailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    public final BirthdayRepository owner;
    public final kotlin.jvm.functions.Function1 callback;

    public BirthdayFetchFailureLogger(BirthdayRepository repository, kotlin.jvm.internal.Ref.IntRef ref, int count, kotlin.jvm.functions.Function1 callback) {
        this.owner = repository;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(exception, "it");
        // Logging comes before the callback, so the error is recorded even if the callback throws.
        Log.e(this.owner.tag, "fetchUpComingBirthdays error " + exception.getMessage());
        this.callback.invoke(ResultData.Companion.failure(String.valueOf(exception.getMessage())));
    }
}
