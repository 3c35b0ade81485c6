/*
 * After a successful save, passes the reminder given to the constructor to the callback as a
 * success ResultData; the task result is only cast to Void, so the callback gets the caller's own
 * object.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

public final class ReminderSaveListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final MyPersonalReminder reminder;
    public final kotlin.jvm.functions.Function1 callback;

    public ReminderSaveListener(ReminderRepository repository, final MyPersonalReminder reminder, kotlin.jvm.functions.Function1 callback) {
        this.reminder = reminder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult result) {
        Void ignored = (Void) result;
        this.callback.invoke(ResultData.Companion.success(this.reminder));
    }
}
