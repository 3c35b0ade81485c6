package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.adapter.BirthdayReminderAdapter;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.util.List;

/**
 * Shows or hides the events heading and reloads the events adapter from the new list.
 */
public final class CalendarEventsListObserver<T> implements b0.q.t {
    public final CalendarFragment fragment;

    @Override
    public void onChanged(Object t) {
        final List it1 = (List) t;
        // An empty list hides the heading with GONE, so it takes no space. Any other list shows
        // it.
        if (it1.isEmpty()) {
            if (fragment.binding != null) {
                TextView textView = fragment.binding.textFirst;
                if (textView != null)
                    c.g.b.b.n(textView, View.GONE, 20);

            }
        } else {
            if (fragment.binding != null) {
                TextView textView = fragment.binding.textFirst;
                if (textView != null)
                    c.g.b.b.n(textView, View.VISIBLE, 20);

            }
        }

        final BirthdayReminderAdapter calendarEventsAdapter = fragment.calendarEventsAdapter;

        // With no adapter yet, the list is not kept anywhere.
        if (calendarEventsAdapter != null) {
            List it = it1;
            e0.u.b.h.b(it, "it");
            e0.u.b.h.f(it, "list");
            // Clears and refills in place, so the adapter's items instance stays the same.
            calendarEventsAdapter.items.clear();
            calendarEventsAdapter.items.addAll(it);
            calendarEventsAdapter.a.b();
        }
    }

    public CalendarEventsListObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
