/*
 * Places each loaded reminder on the calendar held by CalendarViewModel. It stores the list as a
 * success result in reminders and clears the calendar's earlier reminder entries. It adds one
 * entry per reminder on its exact year, month and day, unless that date already holds an event
 * with the same id. Then it posts the whole date map and refreshes the selected day's events.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RemindersLoadedConsumer<T> implements Consumer<List<? extends MyPersonalReminder>> {
    public final CalendarViewModel viewModel;

    public RemindersLoadedConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends MyPersonalReminder> reminderList) {
        this.viewModel.reminders.setValue(ResultData.Companion.success((List<MyPersonalReminder>) reminderList));
        CalendarViewModel viewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(reminderList, "it");
        Objects.requireNonNull(viewModel);
        // Each emission is the whole list: the reminders placed before are taken out first, so an
        // edited or moved reminder is placed anew and a deleted one goes.
        viewModel.removeEventsOfType("Reminder");
        for (MyPersonalReminder reminder : reminderList) {
            // The reminder's full date is used, unlike birthdays; an invalid date such as 31 April
            // makes LocalDate.of throw DateTimeException.
            LocalDate eventDate = LocalDate.of(reminder.getReminderYear(), reminder.getReminderMonth(), reminder.getReminderDayOfMonth());
            List<MyCalendarEvents> eventsOnDate = viewModel.calendarEventsByDate.get(eventDate);
            if (eventsOnDate == null) {
                eventsOnDate = (List) kotlin.collections.CollectionsKt.emptyList();
            }
            Iterator<MyCalendarEvents> eventIterator = eventsOnDate.iterator();
            // Linear search for the reminder id among the events of that date; -1 means no match.
            int existingIndex = 0;
            while (true) {
                if (!eventIterator.hasNext()) {
                    existingIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(eventIterator.next().getEventId(), reminder.getReminderId())) {
                    break;
                } else {
                    existingIndex++;
                }
            }
            // A reminder is added only when no event on that date has its id as event id. Birthday
            // and reminder entries share this id check.
            if (existingIndex == -1) {
                Map<LocalDate, List<MyCalendarEvents>> eventsByDate = viewModel.calendarEventsByDate;
                Intrinsics.checkExpressionValueIsNotNull(eventDate, "eventDate");
                List<MyCalendarEvents> existing = viewModel.calendarEventsByDate.get(eventDate);
                if (existing == null) {
                    existing = (List) kotlin.collections.CollectionsKt.emptyList();
                }
                // plus returns a new list, so the map value is replaced, not changed, e.g. two
                // events on a date become a new three-item list.
                eventsByDate.put(eventDate, kotlin.collections.CollectionsKt.plus(existing, new MyCalendarEvents(reminder.getReminderId(), "Reminder", eventDate, reminder, null)));
            }
        }
        // postValue delivers on the main thread later, while updateSelectedDayEvents runs right
        // away on the calling thread.
        viewModel.calendarEventsSource.postValue(viewModel.calendarEventsByDate);
        viewModel.updateSelectedDayEvents();
    }
}
