/*
 * After a successful save, passes the events object given to the constructor to the callback as a
 * success ResultData; the task result is only cast to Void, so the callback gets the caller's own
 * object.
 */
package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

public final class BirthdaySaveListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {
    public final MyPersonalBirthdaysEvents events;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public void onSuccess(TResult result) {
        Void ignored = (Void) result;
        this.callback.invoke(ResultData.Companion.success(this.events));
    }

    public BirthdaySaveListener(BirthdayRepository repository, final MyPersonalBirthdaysEvents events, kotlin.jvm.functions.Function1 callback) {
        this.events = events;
        this.callback = callback;
    }
}
