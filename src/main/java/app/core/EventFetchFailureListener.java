package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

/**
 * Turns a failed birthday-event fetch into a failure result; the repository and event arguments
 * are not kept.
 */
public final class EventFetchFailureListener implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public EventFetchFailureListener(BirthdayRepository repository, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents, e0.u.a.l callback) {
        this.callback = callback;
    }

    /**
     * String.valueOf turns a null exception message into the text "null", so the failure text is
     * never null.
     */
    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
        this.callback.e(ResultData.Companion.failure(String.valueOf(it.getMessage())));
    }
}
