package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import app.viewmodel.CalendarViewModel;
import j$.time.LocalDate;

import java.util.Collection;

/**
 * Binds one calendar day cell. Order of checks matters: today wins over the selected date, and
 * only plain in-month days may show the event dot.
 */
public final class CalendarDayBinder implements c.h.a.f.d {
    public final CalendarFragment fragment;

    @Override
    public c.h.a.f.j a(View view) {
        e0.u.b.h.f(view, "view");
        return new CalendarDayViewHolder(fragment, view);
    }

    @Override
    public void b(c.h.a.f.j container1, c.h.a.e.a_2 day) {
        CalendarDayViewHolder container = (CalendarDayViewHolder) container1;
        e0.u.b.h.f(container, "container");
        e0.u.b.h.f(day, "day");
        // Stored before any early exit so the holder's click handler always sees the day it
        // currently shows.
        container.day = day;
        TextView textView = container.binding == null ? null : container.binding.exThreeDayText;
        e0.u.b.h.b(textView, "container.binding?.exThreeDayText");
        View view = container.binding == null ? null : container.binding.exThreeDotView;
        e0.u.b.h.b(view, "container.binding?.exThreeDotView");

        textView.setText(String.valueOf(day.g.getDayOfMonth()));
        // Days outside this month keep INVISIBLE text, which still takes layout space, so the grid
        // cells do not shift.
        if (day.h_3 == c.h.a.e.c_2.THIS_MONTH) {
            textView.setVisibility(View.VISIBLE);
            LocalDate date = day.g;
            LocalDate _today = ((CalendarViewModel) fragment.getViewModel()).today;
            LocalDate todayDate = _today;
            e0.u.b.h.b(_today, "_today");

            if (e0.u.b.h.a(date, todayDate)) {
                c.g.b.b.O(textView, R.color.white);
                textView.setBackgroundResource(R.drawable.today_bg);
            } else if (e0.u.b.h.a(date, ((CalendarViewModel) fragment.getViewModel()).selectedDate)) {
                c.g.b.b.O(textView, R.color.blue);
                textView.setBackgroundResource(R.drawable.selected_date_bg);
            } else {
                c.g.b.b.O(textView, R.color.black);
                textView.setBackground(null);
                // A date with no map entry falls back to e0.q.h.g_3 instead of null, so isEmpty
                // below is always callable.
                Collection list = fragment.eventsByDate.get(day.g);
                if (list == null) {
                    list = e0.q.h.g_3;
                }
                // the dot marks days that have events
                view.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                // Returns early so the final INVISIBLE below does not hide the dot just set.
                return;
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        // Today, selected and out-of-month cells never show the dot.
        view.setVisibility(View.INVISIBLE);
    }

    public CalendarDayBinder(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
