package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

/**
 * Reports a failed save. String.valueOf makes a null exception message into the text "null", so
 * the callback never gets null.
 */
public final class SaveReminderFailureListener implements c.f.b.d.l.d {
    public final e0.u.a.l callback;

    public SaveReminderFailureListener(ReminderRepository repository, final MyPersonalReminder reminder, e0.u.a.l callback) {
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
