/*
 * On a successful update, reports success to the callback with the reminder captured at
 * construction.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

public final class ReminderUpdateSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final MyPersonalReminder reminder;
    public final kotlin.jvm.functions.Function1 callback;

    public ReminderUpdateSuccessListener(ReminderRepository repository, MyPersonalReminder reminder, kotlin.jvm.functions.Function1 callback) {
        this.reminder = reminder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult result) {
        // The task's own result is ignored. The caller gets back the same reminder object it
        // passed in, not data re-read from the store.
        this.callback.invoke(ResultData.Companion.success(this.reminder));
    }
}
