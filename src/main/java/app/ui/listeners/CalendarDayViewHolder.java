package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.CalendarDayLayoutBinding;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

/**
 * Holds one day cell. It throws at construction if either required child view is missing.
 */
public final class CalendarDayViewHolder extends c.h.a.f.j {
    public final CalendarDayLayoutBinding binding;
    public c.h.a.e.a_2 day;
    public final CalendarFragment fragment;

    public CalendarDayViewHolder(CalendarFragment fragment1, View view) {
        super(view);
        this.fragment = fragment1;
        e0.u.b.h.f(view, "view");
        // id tracks which lookup is running, so the exception names the first view not found.
        int id = R.id.exThreeDayText;
        TextView dayText = (TextView) view.findViewById(R.id.exThreeDayText);
        if (dayText != null) {
            id = R.id.exThreeDotView;
            View dotView = view.findViewById(R.id.exThreeDotView);
            if (dotView != null) {
                CalendarDayLayoutBinding binding = new CalendarDayLayoutBinding((FrameLayout) view, dayText, dotView);
                e0.u.b.h.b(binding, "CalendarDayLayoutBinding.bind(view)");
                this.binding = binding;
                // Clicks on days outside this month are ignored.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        final CalendarDayViewHolder exOneDayViewHolder = CalendarDayViewHolder.this;
                        final c.h.a.e.a_2 day = exOneDayViewHolder.day;
                        // day is only set by the binder. A click before the first bind ends in an
                        // exception.
                        if (day == null) {
                            e0.u.b.h.k("day");
                            throw null;
                        }
                        if (day.h_3 == c.h.a.e.c_2.THIS_MONTH) {
                            CalendarFragment.selectDate(exOneDayViewHolder.fragment, day.g);
                        }
                    }
                });
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
