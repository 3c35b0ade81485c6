package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

/**
 * Turns a failed add into a failure result. String.valueOf makes a null message into the text
 * "null", so the callback never gets null.
 */
public final class AddReminderFailureListener implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public AddReminderFailureListener(ReminderRepository repository, final MyPersonalReminder reminder, e0.u.a.l callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
        e0.u.a.l callback = this.callback;
        ResultData.Companion companion = ResultData.Companion;
        String message = String.valueOf(it.getMessage());
        callback.e(companion.failure(message));
    }
}
