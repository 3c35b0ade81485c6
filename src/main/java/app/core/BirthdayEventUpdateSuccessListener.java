package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

/**
 * Reports the event given at construction as the updated result; the task's value is ignored.
 */
public final class BirthdayEventUpdateSuccessListener<TResult> implements c.f.b.d.l.e {
    public final MyPersonalBirthdaysEvents user;
    public final e0.u.a.l callback;

    public BirthdayEventUpdateSuccessListener(BirthdayRepository repository, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents, e0.u.a.l callback) {
        this.user = myPersonalBirthdaysEvents;
        this.callback = callback;
    }

    /**
     * The success result carries the caller's own event object, not data read back from the task.
     */
    @Override
    public void b(Object it) {
        this.callback.e(ResultData.Companion.success(this.user));
    }
}
