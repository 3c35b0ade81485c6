package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import j$.time.DayOfWeek;

import java.util.NoSuchElementException;

/**
 * Labels the weekday header once per header view, using the first letter of each DayOfWeek name.
 */
public final class WeekDayHeaderBinder implements c.h.a.f.g {
    public final DayOfWeek[] daysOfWeek;

    @Override
    public c.h.a.f.j a(View view) {
        e0.u.b.h.f(view, "view");
        return new CalendarFragment.CalendarHeaderViewHolder(view);
    }

    @Override
    public void b(c.h.a.f.j container1, c.h.a.e.b month) {
        CalendarFragment.CalendarHeaderViewHolder container = (CalendarFragment.CalendarHeaderViewHolder) container1;
        e0.u.b.h.f(container, "container");
        e0.u.b.h.f(month, "month");
        // The tag marks a header that is already labelled, so later binds skip the loop. It keeps
        // the month.g of the first bind.
        if (container.legendLayout.getTag() == null) {
            container.legendLayout.setTag(month.g);
            LinearLayout view = container.legendLayout;
            e0.u.b.h.f(view, "$this$children");
            e0.u.b.h.f(view, "$this$iterator");
            b0.i.j.r it = new b0.i.j.r(view);
            int index = 0;
            while (it.hasNext()) {
                View next = (View) it.next();
                e0.u.b.h.f(next, "it");
                TextView textView = (TextView) next;
                int nextIndex = index + 1;
                if (index < 0) {
                    e0.q.f.u();
                    throw null;
                }
                // The header must not have more children than daysOfWeek has entries, or this
                // index runs past the array.
                final DayOfWeek dayOfWeek = daysOfWeek[index];
                // The enum constant name, not a localised one. For example, MONDAY becomes "M",
                // and TUESDAY and THURSDAY both become "T".
                final String displayName = dayOfWeek.name();
                e0.u.b.h.e(displayName, "$this$first");
                if (!(displayName.length() == 0)) {
                    textView.setText(String.valueOf(displayName.charAt(0)));
                    c.g.b.b.O(textView, R.color.black);
                    index = nextIndex;
                } else {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
            }
        }
    }

    public WeekDayHeaderBinder(DayOfWeek[] daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
