package app.ui.listeners;

import com.kizitonwose.calendarview.CalendarView;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import j$.time.LocalDate;

import java.util.List;
import java.util.Map;

/**
 * Replaces the fragment's event map with the new one.
 */
public final class CalendarEventsObserver<T> implements b0.q.t {
    public final CalendarFragment fragment;

    @Override
    public void onChanged(Object t) {
        final Map<LocalDate, List<MyCalendarEvents>> map = (Map) t;
        // Clears and refills the same map instance instead of swapping it, so readers such as the
        // day binder see the new entries and dates with no events drop out.
        fragment.eventsByDate.clear();

        final Map<LocalDate, List<MyCalendarEvents>> mapList = fragment.eventsByDate;
        Map<LocalDate, List<MyCalendarEvents>> mapList1 = map;
        e0.u.b.h.b(mapList1, "mapList");
        mapList.putAll(mapList1);

        if (fragment.binding != null && fragment.binding.calendar != null) {
            CalendarView calendar = fragment.binding.calendar;
            // Called only after the map holds the new entries.
            calendar.v0();
        }
    }

    public CalendarEventsObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
