package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

/**
 * Only callback is kept; the repository and event arguments go unused.
 */
public final class BirthdayEventSaveFailureListener implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public BirthdayEventSaveFailureListener(BirthdayRepository repository, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents, e0.u.a.l callback) {
        this.callback = callback;
    }

    /**
     * A null exception message becomes the text "null" through String.valueOf.
     */
    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
        this.callback.e(ResultData.Companion.failure(String.valueOf(it.getMessage())));
    }
}
