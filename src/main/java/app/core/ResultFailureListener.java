package app.core;

import com.priredex.agecalculator.model.ResultData;

/**
 * Reports a failure with the exception message. String.valueOf makes a null message into "null",
 * so the result always has text.
 */
public final class ResultFailureListener implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public ResultFailureListener(ReminderRepository repository, e0.u.a.l callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Exception err) {
        e0.u.b.h.f(err, "err");
        e0.u.a.l callback = this.callback;
        ResultData.Companion companion = ResultData.Companion;
        String message = String.valueOf(err.getMessage());
        callback.e(companion.failure(message));
    }
}
