package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

/**
 * The task's Void result carries nothing. Success therefore reports the reminder given at
 * construction.
 */
public final class ReminderSaveListener<TResult> implements c.f.b.d.l.e {
    public final MyPersonalReminder reminder;
    public final e0.u.a.l callback;

    public ReminderSaveListener(ReminderRepository repository, final MyPersonalReminder reminder, e0.u.a.l callback) {
        this.reminder = reminder;
        this.callback = callback;
    }

    @Override
    public void b(Object result) {
        Void ignored = (Void) result;
        this.callback.e(ResultData.Companion.success(this.reminder));
    }
}
