/*
 * Replaces the contents of the fragment's eventsByDate map with the newly observed map, then asks
 * the calendar view to redraw. The redraw lets CalendarDayBinder re-read which days carry an event
 * dot.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendar.view.CalendarView;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.time.LocalDate;

import java.util.List;
import java.util.Map;

public final class CalendarEventsObserver<T> implements Observer {
    public final CalendarFragment fragment;

    @Override
    public void onChanged(Object value) {
        final Map<LocalDate, List<MyCalendarEvents>> newEventsByDate = (Map) value;
        // Clearing first means dates missing from the new map lose their old events. The same map
        // object is kept, so code holding fragment.eventsByDate sees the new entries.
        fragment.eventsByDate.clear();

        final Map<LocalDate, List<MyCalendarEvents>> eventsByDate = fragment.eventsByDate;
        Intrinsics.checkNotNullExpressionValue(newEventsByDate, "mapList");
        eventsByDate.putAll(newEventsByDate);

        if (fragment.binding != null && fragment.binding.calendarView != null) {
            CalendarView calendar = fragment.binding.calendarView;
            // Without this call, cells already on screen would keep their old dots until they are
            // bound again.
            calendar.notifyCalendarChanged();
        }
    }

    public CalendarEventsObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
