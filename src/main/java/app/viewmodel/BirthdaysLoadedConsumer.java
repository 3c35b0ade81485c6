package app.viewmodel;

import io.reactivex.functions.Consumer;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.ResultData;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Publishes the loaded birthdays and adds each one to calendarEventsByDate on its date in the
 * current year.
 */
public final class BirthdaysLoadedConsumer<T> implements Consumer<List<? extends MyPersonalBirthdaysEvents>> {
    public final CalendarViewModel viewModel;

    public BirthdaysLoadedConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends MyPersonalBirthdaysEvents> birthdays) {
        this.viewModel.personalBirthdays.setValue(ResultData.Companion.success((List<MyPersonalBirthdaysEvents>) birthdays));
        CalendarViewModel viewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(birthdays, "it");
        Objects.requireNonNull(viewModel);
        // Each emission is the whole list: the birthdays placed before are taken out first, so an
        // edited or moved birthday is placed anew and a deleted one goes.
        viewModel.removeEventsOfType("Birthday");
        for (MyPersonalBirthdaysEvents birthday : birthdays) {
            // Birthdays are placed in this year only, and the birth year is not used.
            // The date is taken in a leap year first, so 29 February becomes 28 February in other years.
            LocalDate now = LocalDate.now();
            Intrinsics.checkExpressionValueIsNotNull(now, "LocalDate.now()");
            LocalDate eventDate = LocalDate.of(2000, birthday.getBornMonth(), birthday.getBornDayOFMonth()).withYear(now.getYear());
            List<MyCalendarEvents> eventsOnDate = viewModel.calendarEventsByDate.get(eventDate);
            if (eventsOnDate == null) {
                eventsOnDate = (List) kotlin.collections.CollectionsKt.emptyList();
            }
            Iterator<MyCalendarEvents> eventIterator = eventsOnDate.iterator();
            int existingIndex = 0;
            while (true) {
                if (!eventIterator.hasNext()) {
                    existingIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(eventIterator.next().getEventId(), birthday.getEventId())) {
                    break;
                } else {
                    existingIndex++;
                }
            }
            // An event is added only when no event with the same id is already listed on that
            // date. Birthday and reminder entries share this id check.
            if (existingIndex == -1) {
                Map<LocalDate, List<MyCalendarEvents>> eventsByDate = viewModel.calendarEventsByDate;
                Intrinsics.checkExpressionValueIsNotNull(eventDate, "eventDate");
                List<MyCalendarEvents> existing = viewModel.calendarEventsByDate.get(eventDate);
                if (existing == null) {
                    existing = (List) kotlin.collections.CollectionsKt.emptyList();
                }
                eventsByDate.put(eventDate, kotlin.collections.CollectionsKt.plus(existing, new MyCalendarEvents(birthday.getEventId(), "Birthday", eventDate, null, birthday)));
            }
        }
        // postValue delivers the whole map once, after every birthday is merged, and it can be
        // called from any thread.
        viewModel.calendarEventsSource.postValue(viewModel.calendarEventsByDate);
        // This runs after the merge so the selected day's events include the new entries.
        viewModel.updateSelectedDayEvents();
    }
}
