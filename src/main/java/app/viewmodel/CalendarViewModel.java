/*
 * Calendar screen state: LiveData for famous birthdays, reminders and personal birthdays, a map of
 * calendar events keyed by date, the selected day and a browsable month range. The constructor
 * subscribes RemindersLoadedConsumer and BirthdaysLoadedConsumer to the two repositories' streams,
 * with ErrorLogConsumer handling errors, and keeps both subscriptions in disposables.
 * calendarEventsByDate is the shared working map: removeEventsOfType prunes it and
 * updateSelectedDayEvents publishes one day's list from it. The browsable range is fixed at
 * construction to fifty months either side of the current month.
 */
package app.viewmodel;

import app.core.BirthdayRepository;
import app.core.ReminderRepository;
import app.search.BirthdaySearchManager;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;
import com.priredex.agecalculator.model.MyCalendarEvents;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.ResultData;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorLogConsumer;

public final class CalendarViewModel extends DisposableViewModel {
    public final String tag;
    public final BirthdaySearchManager birthdaysRepository;
    public final ReminderRepository reminderHelper;
    public final BirthdayRepository birthdayHelper;
    /**
     * famousBirthdays is set by ResultSetter with whatever ResultData it receives.
     */
    public final androidx.lifecycle.MutableLiveData<ResultData<List<FamousBirthdayFireStore>>> famousBirthdays;
    public final androidx.lifecycle.MutableLiveData<ResultData<List<MyPersonalReminder>>> reminders;
    public final androidx.lifecycle.MutableLiveData<ResultData<List<MyPersonalBirthdaysEvents>>> personalBirthdays;
    /**
     * Changed in place rather than replaced; as a LinkedHashMap it keeps dates in insertion order,
     * not date order.
     */
    public final Map<LocalDate, List<MyCalendarEvents>> calendarEventsByDate;
    public final androidx.lifecycle.MutableLiveData<Map<LocalDate, List<MyCalendarEvents>>> calendarEventsSource;
    public androidx.lifecycle.MutableLiveData<LocalDate> selectedDate;
    public final LocalDate todayDate;
    /**
     * Fixed at construction; viewingMonth starts at the same month but can be moved with
     * setViewingMonth.
     */
    public final YearMonth currentMonth;
    public YearMonth viewingMonth;
    public YearMonth leftBound;
    public YearMonth rightBound;
    public androidx.lifecycle.MutableLiveData<List<MyCalendarEvents>> selectedDayEvents;
    /**
     * While null, updateSelectedDayEvents publishes nothing.
     */
    public LocalDate selectedDay;
    public Integer loadedDayOfMonth;
    public Integer loadedMonth;

    /**
     * Each of these getters throws IllegalStateException instead of returning null if its field is
     * null.
     */
    public final YearMonth getCalendarLeftBound() {
        YearMonth bound = this.leftBound;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bound, "_calendarLeftBound");
        return bound;
    }

    public final YearMonth getCalendarRightBound() {
        YearMonth bound = this.rightBound;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bound, "_calendarRightBound");
        return bound;
    }

    public final YearMonth getCurrentMonth() {
        YearMonth month = this.currentMonth;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(month, "_currentMonth");
        return month;
    }

    public final YearMonth getViewingCurrentMonth() {
        YearMonth month = this.viewingMonth;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(month, "_viewingCurrentMonth");
        return month;
    }

    /**
     * Only the field changes: no LiveData is updated and the month is not checked against
     * leftBound or rightBound.
     */
    public final void setViewingMonth(YearMonth yearMonth) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(yearMonth, "yearMonth");
        this.viewingMonth = yearMonth;
    }

    /**
     * Publishes the events for the date in selectedDay. A date with no map entry gets the fallback list
     * below, never null.
     */
    public final void updateSelectedDayEvents() {
        LocalDate date = this.selectedDay;
        if (date != null) {
            androidx.lifecycle.MutableLiveData<List<MyCalendarEvents>> events = this.selectedDayEvents;
            // Lookup uses LocalDate equality, so any instance for the same day finds the entry.
            List dayEvents = this.calendarEventsByDate.get(date);
            if (dayEvents == null) {
                dayEvents = kotlin.collections.CollectionsKt.emptyList();
            }

            // setValue, so this must run on the main thread.
            events.setValue(dayEvents);
        }

    }

    /**
     * Takes the events of one type ("Birthday" or "Reminder") out of every date.
     */
    public final void removeEventsOfType(String eventType) {
        // Replacing values through entry.setValue is allowed while iterating because no keys
        // change; dates left with no events keep an empty list rather than being removed.
        for (Map.Entry<LocalDate, List<MyCalendarEvents>> entry : this.calendarEventsByDate.entrySet()) {
            List<MyCalendarEvents> kept = new ArrayList<>();
            for (MyCalendarEvents event : entry.getValue()) {
                // The argument is the receiver, so an event with a null type is kept and a null
                // eventType throws NullPointerException. E.g. removing "Reminder" from a date
                // holding one Birthday and one Reminder leaves just the Birthday.
                if (!eventType.equals(event.getEventType())) {
                    kept.add(event);
                }
            }
            entry.setValue(kept);
        }
    }

    /**
     * Keeps the repositories, creates empty LiveData and the map, fixes the month range, then
     * subscribes to the two streams.
     */
    public CalendarViewModel(BirthdaySearchManager birthdaysRepository, ReminderRepository reminderHelper, BirthdayRepository birthdayHelper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(birthdaysRepository, "birthdaysRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(reminderHelper, "reminderHelper");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(birthdayHelper, "birthdayHelper");
        this.birthdaysRepository = birthdaysRepository;
        this.reminderHelper = reminderHelper;
        this.birthdayHelper = birthdayHelper;
        this.tag = "CalendarFragmentViewMod";
        this.famousBirthdays = new androidx.lifecycle.MutableLiveData<>();
        this.reminders = new androidx.lifecycle.MutableLiveData<>();
        this.personalBirthdays = new androidx.lifecycle.MutableLiveData<>();
        this.calendarEventsByDate = new LinkedHashMap<>();
        this.calendarEventsSource = new androidx.lifecycle.MutableLiveData<>();
        this.selectedDate = new androidx.lifecycle.MutableLiveData<>();
        this.todayDate = LocalDate.now();
        this.currentMonth = YearMonth.now();
        this.viewingMonth = YearMonth.now();
        // The range spans 101 months: fifty before the current month, the current month itself and
        // fifty after.
        this.leftBound = YearMonth.now().minusMonths(50L);
        this.rightBound = YearMonth.now().plusMonths(50L);
        this.selectedDayEvents = new androidx.lifecycle.MutableLiveData<>();
        io.reactivex.Observable remindersSubject = reminderHelper.remindersSubject;
        RemindersLoadedConsumer remindersConsumer = new RemindersLoadedConsumer<>(this);
        // Reminder errors use ErrorLogConsumer selector 1 and birthday errors selector 0.
        ErrorLogConsumer remindersErrorConsumer = new ErrorLogConsumer<>(1, this);
        Objects.requireNonNull(remindersSubject);
        // The same two completion handlers are shared by both observers.
        // Each observer is subscribed first and then passed to disposables. Both happen in the
        // constructor, so the streams are subscribed for the whole life of the view model.
        io.reactivex.disposables.Disposable remindersObserver = remindersSubject.subscribe(remindersConsumer, remindersErrorConsumer);
        this.disposables.add(remindersObserver);
        // The birthdays stream is wired the same way, so the two repositories update this view
        // model independently.
        io.reactivex.Observable birthdaysSubject = birthdayHelper.birthdaysSubject;
        BirthdaysLoadedConsumer birthdaysConsumer = new BirthdaysLoadedConsumer<>(this);
        ErrorLogConsumer birthdaysErrorConsumer = new ErrorLogConsumer<>(0, this);
        Objects.requireNonNull(birthdaysSubject);
        io.reactivex.disposables.Disposable birthdaysObserver = birthdaysSubject.subscribe(birthdaysConsumer, birthdaysErrorConsumer);
        this.disposables.add(birthdaysObserver);
    }
}
