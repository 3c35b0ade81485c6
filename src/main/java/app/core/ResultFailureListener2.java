package app.core;

import com.priredex.agecalculator.model.ResultData;

/**
 * Reports the error message as a failure; a null message becomes "null".
 */
public final class ResultFailureListener2 implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public ResultFailureListener2(e0.u.a.l callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Exception err) {
        e0.u.b.h.f(err, "err");
        this.callback.e(ResultData.Companion.failure(String.valueOf(err.getMessage())));
    }
}
