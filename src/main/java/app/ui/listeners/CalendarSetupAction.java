package app.ui.listeners;

import android.os.Bundle;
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
 * No-argument callback that wires up the calendar screen and returns Unit. Every step re-reads
 * fragment.binding and is skipped when the binding or view is null, so a missing view never
 * throws.
 */
public final class CalendarSetupAction extends Lambda implements Function0 {
  public final CalendarFragment $fragment;
  public final Bundle $savedInstanceState;

  public CalendarSetupAction(CalendarFragment fragment, Bundle bundle) {
    super(0);
    this.$fragment = fragment;
    this.$savedInstanceState = bundle;
  }

  @Override
  public Object invoke() {
    final CalendarFragment fragment = this.$fragment;
    Bundle savedInstanceState = this.$savedInstanceState;
    CalendarScreenBinding _binding = fragment.binding;
    if (_binding != null) {
      ViewGroup viewGroup = _binding.calendar;
      if (viewGroup != null) {
        viewGroup.setMinimumHeight(0);
      }
    }
    CalendarScreenBinding _binding2 = fragment.binding;
    if (_binding2 != null) {
      ProgressBar progressBar2 = _binding2.progressFirst;
      if (progressBar2 != null) {
        // 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
        progressBar2.setVisibility(4);
      }
    }

    // Computed once here and handed to the month header binder below.
    final DayOfWeek[] daysOfWeek = AppUtils.daysOfWeekFromLocale();

    CalendarScreenBinding _binding3 = fragment.binding;
    if (_binding3 != null) {
      CalendarView calendarView2 = _binding3.calendar;
      if (calendarView2 != null) {
        calendarView2.scrollToMonth(fragment.getViewModel().getCurrentMonth());
      }
    }
    CalendarScreenBinding _binding4 = fragment.binding;
    if (_binding4 != null) {
      ViewGroup viewGroup2 = _binding4.calendar;
      if (viewGroup2 != null) {
        // 2 is View.OVER_SCROLL_NEVER.
        viewGroup2.setOverScrollMode(2);
      }
    }

    // Only a fresh start posts the refresh. A restored state skips it. Posting defers the refresh
    // until after this setup returns.
    if (savedInstanceState == null) {
      CalendarScreenBinding _binding5 = fragment.binding;
      if (_binding5 != null) {
        ViewGroup viewGroup4 = _binding5.calendar;
        if (viewGroup4 != null) {
          // Assume this is the first time we enter the screen.
          viewGroup4.post(new CalendarRefreshRunnable(fragment));
        }
      }
    }
    CalendarScreenBinding _binding6 = fragment.binding;
    if (_binding6 != null) {
      TextView textView2 = _binding6.textFourth;
      if (textView2 != null) {
        textView2.setOnClickListener(new CalendarYearClickListener(fragment));
      }
    }

    CalendarScreenBinding _binding7 = fragment.binding;
    if (_binding7 != null) {
      CalendarView calendarView3 = _binding7.calendar;
      if (calendarView3 != null) {
        calendarView3.setDayBinder(new CalendarDayBinder(fragment));
      }
    }

    CalendarScreenBinding _binding8 = fragment.binding;
    if (_binding8 != null) {
      CalendarView calendarView4 = _binding8.calendar;
      if (calendarView4 != null) {
        calendarView4.setMonthScrollListener(new MonthTitleFormatter(fragment));
      }
    }
    CalendarScreenBinding _binding9 = fragment.binding;
    if (_binding9 != null) {
      CalendarView calendarView5 = _binding9.calendar;
      if (calendarView5 != null) {
        calendarView5.setMonthHeaderBinder(new WeekDayHeaderBinder(daysOfWeek));
      }
    }
    // All four observers are tied to the view lifecycle owner, so they stop when the view is
    // destroyed rather than the fragment.
    CalendarViewModel viewModel = (CalendarViewModel) fragment.getViewModel();
    viewModel.personalBirthdays.observe(fragment.getViewLifecycleOwner(),
            fragment.personalBirthdaysResult);
    CalendarViewModel viewModel2 = (CalendarViewModel) fragment.getViewModel();
    viewModel2.reminders.observe(fragment.getViewLifecycleOwner(), fragment.remindersResult);

    CalendarViewModel viewModel3 = (CalendarViewModel) fragment.getViewModel();
    viewModel3.calendarEventsSource.observe(fragment.getViewLifecycleOwner(),
            new CalendarEventsObserver<>(fragment));
    CalendarViewModel viewModel4 = (CalendarViewModel) fragment.getViewModel();
    viewModel4.selectedDate.observe(fragment.getViewLifecycleOwner(),
            new CalendarDateObserver<>(fragment));
    return Unit.INSTANCE;
  }
}
