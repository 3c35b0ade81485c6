package app.core;

import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Converts every document without filtering and reports success. An empty snapshot gives success
 * with an empty list.
 */
public final class ReminderListSuccessListener<TResult> implements c.f.b.d.l.e {
    public final e0.u.a.l callback;

    public ReminderListSuccessListener(ReminderRepository repository, e0.u.a.l callback) {
        this.callback = callback;
    }

    @Override
    public void b(Object result) {
        c.f.d.y.x snapshot = (c.f.d.y.x) result;
        ArrayList items = new ArrayList<>();
        Iterator<c.f.d.y.w> iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            Object reminder = iterator.next().c(MyPersonalReminder.class);
            // Each converted reminder is checked by the call below before it is added.
            e0.u.b.h.b(reminder, "events.toObject(MyPersonalReminder::class.java)");
            items.add(reminder);
        }

        this.callback.e(ResultData.Companion.success(items));
    }
}
