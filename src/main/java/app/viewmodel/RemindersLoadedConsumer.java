package app.viewmodel;

import c0.c.h.Consumer;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import j$.time.LocalDate;

import e0.q.EmptyList;
import e0.u.b.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Publishes the loaded reminders and adds each one to calendarEventsByDate on its own full date.
 */
public final class RemindersLoadedConsumer<T> implements Consumer<List<? extends MyPersonalReminder>> {
    public final CalendarViewModel viewModel;

    public RemindersLoadedConsumer(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override
    public final void accept(List<? extends MyPersonalReminder> list) {
        List<? extends MyPersonalReminder> reminderList = list;
        this.viewModel.reminders.setValue(ResultData.Companion.success(reminderList));
        CalendarViewModel calendarViewModel = this.viewModel;
        Intrinsics.b(reminderList, "it");
        Objects.requireNonNull(calendarViewModel);
        for (MyPersonalReminder myPersonalReminder : reminderList) {
            // Unlike birthdays, reminders keep their year, so each one appears on a single date.
            LocalDate eventDate = LocalDate.of(myPersonalReminder.getReminderYear(), myPersonalReminder.getReminderMonth(), myPersonalReminder.getReminderDayOfMonth());
            List<MyCalendarEvents> eventsOnDate = calendarViewModel.calendarEventsByDate.get(eventDate);
            if (eventsOnDate == null) {
                eventsOnDate = (List) EmptyList.INSTANCE;
            }
            Iterator<MyCalendarEvents> it = eventsOnDate.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.a(it.next().getEventId(), myPersonalReminder.getReminderId())) {
                    break;
                } else {
                    i++;
                }
            }
            // A reminder is added only when no event on that date has its id as event id, so a
            // repeated list adds no duplicates. Birthday and reminder entries share this id check.
            if (i == -1) {
                Map<LocalDate, List<MyCalendarEvents>> map = calendarViewModel.calendarEventsByDate;
                Intrinsics.b(eventDate, "eventDate");
                List<MyCalendarEvents> existing = calendarViewModel.calendarEventsByDate.get(eventDate);
                if (existing == null) {
                    existing = (List) EmptyList.INSTANCE;
                }
                map.put(eventDate, e0.q.f.s(existing, new MyCalendarEvents(myPersonalReminder.getReminderId(), "Reminder", eventDate, myPersonalReminder, null, 16, null)));
            }
        }
        // postValue delivers the whole map once, after every reminder is merged, and it can be
        // called from any thread.
        calendarViewModel.calendarEventsSource.postValue(calendarViewModel.calendarEventsByDate);
        // This runs after the merge so the selected day's events include the new entries.
        calendarViewModel.updateSelectedDayEvents();
    }
}
