package app.core;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maps every document of a query snapshot to MyPersonalBirthdaysEvents and reports the whole list
 * as one success.
 */
public final class BirthdaysQuerySuccessListener<TResult> implements c.f.b.d.l.e {
    public final e0.u.a.l callback;

    public BirthdaysQuerySuccessListener(BirthdayRepository repository, e0.u.a.l callback) {
        this.callback = callback;
    }

    /**
     * An empty snapshot still reports success, with an empty list. Unlike
     * BirthdaysSnapshotListener, no document is filtered out for being null.
     */
    @Override
    public void b(Object it) {
        c.f.d.y.x snapshot = (c.f.d.y.x) it;
        ArrayList<MyPersonalBirthdaysEvents> list = new ArrayList<>();
        Iterator<c.f.d.y.w> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            c.f.d.y.w document = iterator.next();
            MyPersonalBirthdaysEvents object = document.c(MyPersonalBirthdaysEvents.class);
            e0.u.b.h.b(object, "events.toObject(MyPerson\u2026thdaysEvents::class.java)");
            list.add(object);
        }
        this.callback.e(ResultData.Companion.success(list));
    }
}
