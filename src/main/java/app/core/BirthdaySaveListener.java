package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

/**
 * The save task's Void result carries nothing. Success therefore reports the events object given
 * at construction.
 */
public final class BirthdaySaveListener<TResult> implements c.f.b.d.l.e {
    public final MyPersonalBirthdaysEvents events;
    public final e0.u.a.l callback;

    @Override
    public void b(Object result) {
        Void ignored = (Void) result;
        this.callback.e(ResultData.Companion.success(this.events));
    }

    public BirthdaySaveListener(BirthdayRepository repository, final MyPersonalBirthdaysEvents events, e0.u.a.l callback) {
        this.events = events;
        this.callback = callback;
    }
}
