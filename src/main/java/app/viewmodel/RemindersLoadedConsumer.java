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
        this.viewModel.reminders.setValue(ResultData.Companion.success((List<MyPersonalReminder>) reminderList));
        CalendarViewModel calendarViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(reminderList, "it");
        Objects.requireNonNull(calendarViewModel);
        // Each emission is the whole list: the reminders placed before are taken out first, so an
        // edited or moved reminder is placed anew and a deleted one goes.
        calendarViewModel.removeEventsOfType("Reminder");
        for (MyPersonalReminder myPersonalReminder : reminderList) {
            // Unlike birthdays, reminders keep their year, so each one appears on a single date.
            LocalDate eventDate = LocalDate.of(myPersonalReminder.getReminderYear(), myPersonalReminder.getReminderMonth(), myPersonalReminder.getReminderDayOfMonth());
            List<MyCalendarEvents> eventsOnDate = calendarViewModel.calendarEventsByDate.get(eventDate);
            if (eventsOnDate == null) {
                eventsOnDate = (List) kotlin.collections.CollectionsKt.emptyList();
            }
            Iterator<MyCalendarEvents> it = eventsOnDate.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getEventId(), myPersonalReminder.getReminderId())) {
                    break;
                } else {
                    i++;
                }
            }
            // A reminder is added only when no event on that date has its id as event id. Birthday
            // and reminder entries share this id check.
            if (i == -1) {
                Map<LocalDate, List<MyCalendarEvents>> map = calendarViewModel.calendarEventsByDate;
                Intrinsics.checkExpressionValueIsNotNull(eventDate, "eventDate");
                List<MyCalendarEvents> existing = calendarViewModel.calendarEventsByDate.get(eventDate);
                if (existing == null) {
                    existing = (List) kotlin.collections.CollectionsKt.emptyList();
                }
                map.put(eventDate, kotlin.collections.CollectionsKt.plus(existing, new MyCalendarEvents(myPersonalReminder.getReminderId(), "Reminder", eventDate, myPersonalReminder, null)));
            }
        }
        // postValue delivers the whole map once, after every reminder is merged, and it can be
        // called from any thread.
        calendarViewModel.calendarEventsSource.postValue(calendarViewModel.calendarEventsByDate);
        // This runs after the merge so the selected day's events include the new entries.
        calendarViewModel.updateSelectedDayEvents();
    }
}
