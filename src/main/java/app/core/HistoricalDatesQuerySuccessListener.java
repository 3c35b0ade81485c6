package app.core;

import com.priredex.agecalculator.model.ImportantHistoricalDates;
import com.priredex.agecalculator.model.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Converts every document of a query snapshot to ImportantHistoricalDates and reports the list as
 * one success.
 */
public final class HistoricalDatesQuerySuccessListener<TResult> implements c.f.b.d.l.e {
    public final e0.u.a.l callback;

    public HistoricalDatesQuerySuccessListener(e0.u.a.l callback) {
        this.callback = callback;
    }

    /**
     * An empty snapshot reports success with an empty list. No null filtering happens here.
     */
    @Override
    public void b(Object it) {
        c.f.d.y.x snapshot = (c.f.d.y.x) it;
        ArrayList<ImportantHistoricalDates> list = new ArrayList<>();
        Iterator<c.f.d.y.w> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            c.f.d.y.w document = iterator.next();
            ImportantHistoricalDates object = document.c(ImportantHistoricalDates.class);
            e0.u.b.h.b(object, "events.toObject(Importan\u2026toricalDates::class.java)");
            list.add(object);
        }
        this.callback.e(ResultData.Companion.success(list));
    }
}
