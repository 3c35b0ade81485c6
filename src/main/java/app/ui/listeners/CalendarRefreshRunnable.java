/*
 * Reapplies the calendar's selected day when run. It falls back to the view model's todayDate when
 * selectedDay is null, then hands the date to the fragment's static selectDate helper.
 */
package app.ui.listeners;

import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.time.LocalDate;

public final class CalendarRefreshRunnable implements Runnable {
    public final CalendarFragment fragment;

    public CalendarRefreshRunnable(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CalendarFragment calendarFragment = this.fragment;
        LocalDate selectedDate = calendarFragment.getViewModel().selectedDay;
        // When today is unset, todayDate is used so the selection still gets a date.
        if (selectedDate == null) {
            selectedDate = CalendarRefreshRunnable.this.fragment.getViewModel().todayDate;
        }
        // The date passed here is still null if todayDate is also unset.
        CalendarFragment.selectDate(calendarFragment, selectedDate);
    }
}
