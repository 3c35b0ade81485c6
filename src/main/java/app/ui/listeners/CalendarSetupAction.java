/*
 * Finishes setting up the calendar screen. It lets the calendar shrink, hides the progress bar,
 * scrolls to the view model's current month, and wires the day binder, the month-scroll listener,
 * the header binder and the month-title click. It then subscribes the fragment's observers to the
 * view model's live data. Each view step re-reads fragment.binding and does nothing when the
 * binding or that view is null. The week-day order is taken from the locale once and handed to the
 * header binder.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import app.ui.binding.CalendarScreenBinding;
import app.viewmodel.CalendarViewModel;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.time.DayOfWeek;

/**
 * Extends Kotlin's Lambda with arity 0 so it can be passed where a no-argument function is
 * expected. invoke always returns Unit.INSTANCE.
 */
public final class CalendarSetupAction extends Lambda implements Function0 {
  public final CalendarFragment fragment;
  public final Bundle savedInstanceState;

  public CalendarSetupAction(CalendarFragment fragment, Bundle savedInstanceState) {
    super(0);
    this.fragment = fragment;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public Object invoke() {
    CalendarScreenBinding calendarHeightBinding = fragment.binding;
    if (calendarHeightBinding != null) {
      ViewGroup calendar = calendarHeightBinding.calendarView;
      if (calendar != null) {
        // A minimum height of 0 lets the calendar shrink to its content.
        calendar.setMinimumHeight(0);
      }
    }
    CalendarScreenBinding progressBinding = fragment.binding;
    if (progressBinding != null) {
      ProgressBar progressBar = progressBinding.pbCv;
      if (progressBar != null) {
        // INVISIBLE keeps the bar's layout space while hidden.
        progressBar.setVisibility(View.INVISIBLE);
      }
    }

    // This is read before the binders are set, because WeekDayHeaderBinder takes the array in its
    // constructor.
    final DayOfWeek[] daysOfWeek = AppUtils.daysOfWeekFromLocale();

    CalendarScreenBinding scrollBinding = fragment.binding;
    if (scrollBinding != null) {
      CalendarView calendar = scrollBinding.calendarView;
      if (calendar != null) {
        calendar.scrollToMonth(fragment.getViewModel().getCurrentMonth());
      }
    }
    CalendarScreenBinding overScrollBinding = fragment.binding;
    if (overScrollBinding != null) {
      ViewGroup calendar = overScrollBinding.calendarView;
      if (calendar != null) {
        calendar.setOverScrollMode(View.OVER_SCROLL_NEVER);
      }
    }

    // The refresh is posted, so it runs after this setup returns, by which time the binders below
    // are in place. A non-null bundle skips it.
    if (savedInstanceState == null) {
      CalendarScreenBinding refreshBinding = fragment.binding;
      if (refreshBinding != null) {
        ViewGroup calendar = refreshBinding.calendarView;
        if (calendar != null) {
          // Assume this is the first time we enter the screen.
          calendar.post(new CalendarRefreshRunnable(fragment));
        }
      }
    }
    CalendarScreenBinding yearClickBinding = fragment.binding;
    if (yearClickBinding != null) {
      TextView monthTitle = yearClickBinding.tvMonthYear;
      if (monthTitle != null) {
        monthTitle.setOnClickListener(new CalendarYearClickListener(fragment));
      }
    }

    CalendarScreenBinding dayBinderBinding = fragment.binding;
    if (dayBinderBinding != null) {
      CalendarView calendar = dayBinderBinding.calendarView;
      if (calendar != null) {
        calendar.setDayBinder(new CalendarDayBinder(fragment));
      }
    }

    CalendarScreenBinding monthScrollBinding = fragment.binding;
    if (monthScrollBinding != null) {
      CalendarView calendar = monthScrollBinding.calendarView;
      if (calendar != null) {
        calendar.setMonthScrollListener(new MonthTitleFormatter(fragment));
      }
    }
    CalendarScreenBinding headerBinding = fragment.binding;
    if (headerBinding != null) {
      CalendarView calendar = headerBinding.calendarView;
      if (calendar != null) {
        calendar.setMonthHeaderBinder(new WeekDayHeaderBinder(daysOfWeek));
      }
    }
    // The observers are tied to the view lifecycle owner, so LiveData removes them when the
    // fragment's view is destroyed.
    CalendarViewModel viewModel = fragment.getViewModel();
    viewModel.personalBirthdays.observe(fragment.getViewLifecycleOwner(),
            fragment.personalBirthdaysResult);
    viewModel.reminders.observe(fragment.getViewLifecycleOwner(), fragment.remindersResult);

    viewModel.calendarEventsSource.observe(fragment.getViewLifecycleOwner(),
            new CalendarEventsObserver<>(fragment));
    viewModel.selectedDate.observe(fragment.getViewLifecycleOwner(),
            new CalendarDateObserver<>(fragment));
    return Unit.INSTANCE;
  }
}
