/*
 * On a successful save, reports success to the callback with the event captured at construction.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

public final class BirthdayEventSaveSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final MyPersonalBirthdaysEvents event;
    public final kotlin.jvm.functions.Function1 callback;

    public BirthdayEventSaveSuccessListener(BirthdayRepository repository, MyPersonalBirthdaysEvents event, kotlin.jvm.functions.Function1 callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TResult result) {
        // The task's own result is ignored. The caller gets back the same event object it passed
        // in, not data read from the store.
        this.callback.invoke(ResultData.Companion.success(this.event));
    }
}
