package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

/**
 * Reports the reminder given at construction as the saved result; the value the task completes
 * with is ignored.
 */
public final class ReminderSaveSuccessListener<TResult> implements c.f.b.d.l.e {
    public final MyPersonalReminder reminder;
    public final e0.u.a.l callback;

    public ReminderSaveSuccessListener(ReminderRepository repository, MyPersonalReminder myPersonalReminder, e0.u.a.l callback) {
        this.reminder = myPersonalReminder;
        this.callback = callback;
    }

    /**
     * Always reports success with the same reminder instance, so the caller sees its own object
     * back.
     */
    @Override
    public void b(Object it) {
        this.callback.e(ResultData.Companion.success(this.reminder));
    }
}
