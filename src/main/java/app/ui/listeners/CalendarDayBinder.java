/*
 * Binds each month-calendar day cell. create wraps a cell view in a CalendarDayViewHolder, and
 * bind stores the CalendarDay on that holder, then styles it. Styling reads the fragment's view
 * model (todayDate and selectedDate) and the fragment's eventsByDate map. Only in-month days that
 * are neither today nor selected can show the event dot.
 */
package app.ui.listeners;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Collections;

public final class CalendarDayBinder implements MonthDayBinder<ViewContainer> {
    public final CalendarFragment fragment;

    @Override
    public CalendarDayViewHolder create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new CalendarDayViewHolder(fragment, view);
    }

    @Override
    public void bind(ViewContainer viewContainer, CalendarDay day) {
        // The cast holds only for containers made by create above, since those are
        // CalendarDayViewHolder instances.
        CalendarDayViewHolder container = (CalendarDayViewHolder) viewContainer;
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(day, "day");
        container.day = day;
        TextView textView = container.binding == null ? null : container.binding.exThreeDayText;
        // This throws if the holder has no binding or no day text, so every bound holder must have
        // both views.
        Intrinsics.checkNotNullExpressionValue(textView, "container.binding?.exThreeDayText");
        View dotView = container.binding == null ? null : container.binding.exThreeDotView;
        Intrinsics.checkNotNullExpressionValue(dotView, "container.binding?.exThreeDotView");

        // The day number is written for every position, including days outside the month, which
        // are then hidden below.
        textView.setText(String.valueOf(day.getDate().getDayOfMonth()));
        if (day.getPosition() == DayPosition.MonthDate) {
            textView.setVisibility(View.VISIBLE);
            LocalDate date = day.getDate();
            LocalDate todayDate = fragment.getViewModel().todayDate;
            Intrinsics.checkNotNullExpressionValue(todayDate, "_today");

            // Today is checked first, so a day that is both today and selected keeps the today
            // style.
            if (Intrinsics.areEqual(date, todayDate)) {
                AppUtils.setTextColorRes(textView, R.color.white);
                textView.setBackgroundResource(R.drawable.today_bg);
            } else if (Intrinsics.areEqual(date, fragment.getViewModel().selectedDate.getValue())) {
                AppUtils.setTextColorRes(textView, R.color.blue);
                textView.setBackgroundResource(R.drawable.selected_date_bg);
            } else {
                AppUtils.setTextColorRes(textView, R.color.black);
                // The same holder can be bound again to another date, so the background is cleared
                // here; otherwise a cell that earlier showed today or the selection would keep
                // that background.
                textView.setBackground(null);
                // A date with no map entry falls back to an empty list instead of null, so isEmpty
                // below is always callable.
                Collection dayEvents = fragment.eventsByDate.get(day.getDate());
                if (dayEvents == null) {
                    dayEvents = Collections.emptyList();
                }
                // the dot marks days that have events
                dotView.setVisibility(dayEvents.isEmpty() ? View.GONE : View.VISIBLE);
                // Returning here skips the final line, so the dot visibility set just above is
                // kept.
                return;
            }
        } else {
            // INVISIBLE keeps the cell's space, so the month grid stays aligned while out-of-month
            // numbers are not shown.
            textView.setVisibility(View.INVISIBLE);
        }
        // This is reached for today, the selected day and out-of-month days, so none of them shows
        // the event dot.
        dotView.setVisibility(View.INVISIBLE);
    }

    public CalendarDayBinder(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
