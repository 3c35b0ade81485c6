package app.viewmodel;

import app.core.BirthdayRepository;
import app.core.ReminderRepository;
import app.search.BirthdaySearchManager;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import j$.time.LocalDate;
import j$.time.YearMonth;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorLogConsumer;

/**
 * Collects reminders and personal birthdays for the calendar. Navigation is limited to the months
 * from leftBound to rightBound.
 */
public final class CalendarViewModel extends DisposableViewModel {
    public final String tag;
    public final BirthdaySearchManager birthdaysRepository;
    public final ReminderRepository reminderHelper;
    public final BirthdayRepository birthdayHelper;
    public final b0.q.s<ResultData<List<FamousBirthdayFireStore>>> famousBirthdays;
    public final b0.q.s<ResultData<List<MyPersonalReminder>>> reminders;
    public final b0.q.s<ResultData<List<MyPersonalBirthdaysEvents>>> personalBirthdays;
    /**
     * LinkedHashMap keeps dates in insertion order. updateSelectedDayEvents reads from it by date.
     */
    public final Map<LocalDate, List<MyCalendarEvents>> calendarEventsByDate;
    public final b0.q.s<Map<LocalDate, List<MyCalendarEvents>>> calendarEventsSource;
    public b0.q.s<LocalDate> selectedDate;
    public final LocalDate todayDate;
    public final YearMonth currentMonth;
    public YearMonth viewingMonth;
    public YearMonth leftBound;
    public YearMonth rightBound;
    public b0.q.s<List<MyCalendarEvents>> selectedDayEvents;
    /**
     * While this is null, updateSelectedDayEvents does nothing.
     */
    public LocalDate today;
    public Integer startValue;
    public Integer endValue;

    public final YearMonth getCalendarLeftBound() {
        YearMonth bound = this.leftBound;
        e0.u.b.h.b(bound, "_calendarLeftBound");
        return bound;
    }

    public final YearMonth getCalendarRightBound() {
        YearMonth bound = this.rightBound;
        e0.u.b.h.b(bound, "_calendarRightBound");
        return bound;
    }

    public final YearMonth getCurrentMonth() {
        YearMonth month = this.currentMonth;
        e0.u.b.h.b(month, "_currentMonth");
        return month;
    }

    public final YearMonth getViewingCurrentMonth() {
        YearMonth month = this.viewingMonth;
        e0.u.b.h.b(month, "_viewingCurrentMonth");
        return month;
    }

    public final void setViewingMonth(YearMonth yearMonth) {
        e0.u.b.h.f(yearMonth, "yearMonth");
        this.viewingMonth = yearMonth;
    }

    /**
     * Publishes the events for the date in today. A date with no map entry gets the fallback list
     * below, never null.
     */
    public final void updateSelectedDayEvents() {
        LocalDate date = this.today;
        if (date != null) {
            b0.q.s<List<MyCalendarEvents>> events = this.selectedDayEvents;
            List dayEvents = this.calendarEventsByDate.get(date);
            if (dayEvents == null) {
                dayEvents = e0.q.h.g_3;
            }

            events.setValue(dayEvents);
        }

    }

    public CalendarViewModel(BirthdaySearchManager birthdaysRepository, ReminderRepository reminderHelper, BirthdayRepository birthdayHelper) {
        super();
        e0.u.b.h.f(birthdaysRepository, "birthdaysRepository");
        e0.u.b.h.f(reminderHelper, "reminderHelper");
        e0.u.b.h.f(birthdayHelper, "birthdayHelper");
        this.birthdaysRepository = birthdaysRepository;
        this.reminderHelper = reminderHelper;
        this.birthdayHelper = birthdayHelper;
        this.tag = "CalendarFragmentViewMod";
        this.famousBirthdays = new b0.q.s<>();
        this.reminders = new b0.q.s<>();
        this.personalBirthdays = new b0.q.s<>();
        this.calendarEventsByDate = new LinkedHashMap<>();
        this.calendarEventsSource = new b0.q.s<>();
        this.selectedDate = new b0.q.s<>();
        // All of these are taken from the clock once, at construction. They do not move forward if
        // the view model outlives the day or month.
        this.todayDate = LocalDate.now();
        this.currentMonth = YearMonth.now();
        this.viewingMonth = YearMonth.now();
        // 50 months each way is four years and two months. Counting the current month, that gives
        // a span of 101 months.
        this.leftBound = YearMonth.now().minusMonths(50L);
        this.rightBound = YearMonth.now().plusMonths(50L);
        this.selectedDayEvents = new b0.q.s<>();
        // Reminders and birthdays each get their own consumer and ErrorLogConsumer. The consumers
        // are built with different selectors, 1 and 0.
        c0.c.b remindersSubject = reminderHelper.remindersSubject;
        RemindersLoadedConsumer remindersConsumer = new RemindersLoadedConsumer<>(this);
        ErrorLogConsumer remindersErrorConsumer = new ErrorLogConsumer<>(1, this);
        Objects.requireNonNull(remindersSubject);
        // The same two completion handlers are shared by both observers.
        c0.c.h.a_2 emptyAction = c0.c.i.b.a_2.b;
        c0.c.h.c_2 emptyConsumer = c0.c.i.b.a_2.c;
        c0.c.i.d.c_2 remindersObserver = new c0.c.i.d.c_2<>(remindersConsumer, remindersErrorConsumer, emptyAction, emptyConsumer);
        // Each observer is subscribed first and then passed to disposables. Both happen in the
        // constructor, so the streams are subscribed for the whole life of the view model.
        remindersSubject.f(remindersObserver);
        this.disposables.c(remindersObserver);
        c0.c.b birthdaysSubject = birthdayHelper.birthdaysSubject;
        BirthdaysLoadedConsumer birthdaysConsumer = new BirthdaysLoadedConsumer<>(this);
        ErrorLogConsumer birthdaysErrorConsumer = new ErrorLogConsumer<>(0, this);
        Objects.requireNonNull(birthdaysSubject);
        c0.c.i.d.c_2 birthdaysObserver = new c0.c.i.d.c_2<>(birthdaysConsumer, birthdaysErrorConsumer, emptyAction, emptyConsumer);
        birthdaysSubject.f(birthdaysObserver);
        this.disposables.c(birthdaysObserver);
    }
}
