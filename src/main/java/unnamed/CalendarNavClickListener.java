package unnamed;

import android.view.View;

import app.ui.binding.CalendarScreenBinding;
import app.util.AppUtils;
import app.viewmodel.CalendarViewModel;

import com.kizitonwose.calendar.view.CalendarView;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.time.YearMonth;

/**
 * Action 0 steps one month forward and 1 one month back. Actions 2 and 3 navigate from the
 * calendar fragment to the add-event and search screens. Others throw a NullPointerException.
 */
public final class CalendarNavClickListener implements View.OnClickListener {
    public final int action;
    public final Object self;

    public CalendarNavClickListener(int i, Object obj) {
        this.action = i;
        this.self = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CalendarScreenBinding calendarScreenBinding;
        CalendarView calendarView;
        CalendarViewModel viewModel;
        CalendarScreenBinding calendarScreenBinding2;
        CalendarView calendarView2;
        CalendarViewModel viewModel2;
        int i = this.action;
        if (i == 0) {
            viewModel = ((CalendarFragment) this.self).getViewModel();
            // The step starts from the view model's month, not the widget's, so repeated taps keep
            // counting. December rolls into January of the next year.
            YearMonth viewingMonth = ((CalendarFragment) this.self).getViewModel().getViewingCurrentMonth().plusMonths(1L);
            viewModel.setViewingMonth(viewingMonth);
            CalendarFragment calendarFragment = (CalendarFragment) this.self;
            calendarScreenBinding = calendarFragment.binding;
            // With no binding or calendar, the view model still keeps the new month; only the
            // widget is left unchanged.
            if (calendarScreenBinding == null || (calendarView = calendarScreenBinding.calendar) == null) {
                return;
            }
            // The month is read back from the view model, so the widget gets whatever
            // setViewingMonth stored.
            calendarView.smoothScrollToMonth(calendarFragment.getViewModel().getViewingCurrentMonth());
        } else if (i == 1) {
            viewModel2 = ((CalendarFragment) this.self).getViewModel();
            // January steps back to December of the previous year.
            YearMonth viewingMonth2 = ((CalendarFragment) this.self).getViewModel().getViewingCurrentMonth().minusMonths(1L);
            viewModel2.setViewingMonth(viewingMonth2);
            CalendarFragment calendarFragment2 = (CalendarFragment) this.self;
            calendarScreenBinding2 = calendarFragment2.binding;
            if (calendarScreenBinding2 == null || (calendarView2 = calendarScreenBinding2.calendar) == null) {
                return;
            }
            calendarView2.smoothScrollToMonth(calendarFragment2.getViewModel().getViewingCurrentMonth());
        } else if (i == 2) {
            AppUtils.navigate(((CalendarFragment) this.self).getNavController(), R.id.calendarFragment,
                    R.id.action_calendarFragment_to_addEventFragment);
        } else if (i != 3) {
            throw null;
        } else {
            AppUtils.navigate(((CalendarFragment) this.self).getNavController(), R.id.calendarFragment,
                    R.id.action_calendarFragment_to_searchBirthdaysFragment2);
        }
    }
}
