/*
 * Handles the calendar screen's four buttons by action. Actions 0 and 1 move the view model's
 * viewing month one month forward or back and scroll the calendar to it. Actions 2 and 3 navigate
 * from calendarFragment to the add-event screen or the birthday-search screen. Month state lives
 * in CalendarViewModel and the calendar view only follows it, so the view model is updated before
 * the scroll.
 */
package unnamed;

import android.view.View;

import app.ui.binding.CalendarScreenBinding;
import app.util.AppUtils;
import app.viewmodel.CalendarViewModel;

import com.kizitonwose.calendar.view.CalendarView;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.time.YearMonth;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public CalendarNavClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CalendarScreenBinding nextBinding;
        CalendarView nextCalendar;
        CalendarViewModel nextViewModel;
        CalendarScreenBinding previousBinding;
        CalendarView previousCalendar;
        CalendarViewModel previousViewModel;
        int action = this.action;
        if (action == 0) {
            nextViewModel = ((CalendarFragment) this.fragment).getViewModel();
            // The new month is derived from the view model's current month, and
            // YearMonth.plusMonths rolls the year over, so December of one year becomes January of
            // the next.
            YearMonth nextMonth = ((CalendarFragment) this.fragment).getViewModel().getViewingCurrentMonth().plusMonths(1L);
            nextViewModel.setViewingMonth(nextMonth);
            CalendarFragment nextFragment = (CalendarFragment) this.fragment;
            nextBinding = nextFragment.binding;
            // When the binding or calendarView is null, the month change is still kept in the view
            // model and only the scroll is skipped.
            if (nextBinding == null || (nextCalendar = nextBinding.calendarView) == null) {
                return;
            }
            // Scrolls to the month read back from the view model rather than to nextMonth, so the
            // calendar shows whatever setViewingMonth stored.
            nextCalendar.smoothScrollToMonth(nextFragment.getViewModel().getViewingCurrentMonth());
        } else if (action == 1) {
            previousViewModel = ((CalendarFragment) this.fragment).getViewModel();
            YearMonth previousMonth = ((CalendarFragment) this.fragment).getViewModel().getViewingCurrentMonth().minusMonths(1L);
            previousViewModel.setViewingMonth(previousMonth);
            CalendarFragment previousFragment = (CalendarFragment) this.fragment;
            previousBinding = previousFragment.binding;
            if (previousBinding == null || (previousCalendar = previousBinding.calendarView) == null) {
                return;
            }
            previousCalendar.smoothScrollToMonth(previousFragment.getViewModel().getViewingCurrentMonth());
        } else if (action == 2) {
            AppUtils.navigate(((CalendarFragment) this.fragment).getNavController(), R.id.calendarFragment,
                    R.id.action_calendarFragment_to_addEventFragment);
        } else if (action != 3) {
            throw null;
        } else {
            AppUtils.navigate(((CalendarFragment) this.fragment).getNavController(), R.id.calendarFragment,
                    R.id.action_calendarFragment_to_searchBirthdaysFragment2);
        }
    }
}
