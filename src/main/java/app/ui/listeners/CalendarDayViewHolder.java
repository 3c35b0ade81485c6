/*
 * Holds one calendar day cell. The constructor looks up the day text and dot views, wraps them in
 * a FrameTextBinding, and installs a click listener that selects the cell's day in the fragment.
 * The day field is filled by CalendarDayBinder.bind, and the click handler depends on that having
 * happened.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.FrameTextBinding;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.ViewContainer;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

public final class CalendarDayViewHolder extends ViewContainer {
    public final FrameTextBinding binding;
    public CalendarDay day;
    public final CalendarFragment fragment;

    public CalendarDayViewHolder(CalendarFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        Intrinsics.checkNotNullParameter(view, "view");
        // id always names the view being looked up, so the exception below can name whichever view
        // was missing.
        int id = R.id.exThreeDayText;
        TextView dayText = (TextView) view.findViewById(R.id.exThreeDayText);
        if (dayText != null) {
            id = R.id.exThreeDotView;
            View dotView = view.findViewById(R.id.exThreeDotView);
            if (dotView != null) {
                // The cast requires the cell's root view to be a FrameLayout.
                FrameTextBinding binding = new FrameTextBinding((FrameLayout) view, dayText, dotView);
                Intrinsics.checkNotNullExpressionValue(binding, "CalendarDayLayoutBinding.bind(view)");
                this.binding = binding;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        final CalendarDayViewHolder holder = CalendarDayViewHolder.this;
                        final CalendarDay day = holder.day;
                        // A click that arrives before any bind has set day throws here instead of
                        // selecting anything.
                        if (day == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("day");
                            throw null;
                        }
                        // Clicks on days outside the shown month are ignored.
                        if (day.getPosition() == DayPosition.MonthDate) {
                            CalendarFragment.selectDate(holder.fragment, day.getDate());
                        }
                    }
                });
                return;
            }
        }
        // This is reached only when a lookup returned null, and id then holds that view's resource
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
