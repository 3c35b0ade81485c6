/*
 * Reacts to a new list of events for the selected day. An empty list animates the events heading
 * to GONE, and any other list animates it to VISIBLE. The list is then copied into the fragment's
 * calendarEventsAdapter, if one exists.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.adapter.BirthdayReminderAdapter;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.util.List;

public final class CalendarEventsListObserver<T> implements Observer {
    public final CalendarFragment fragment;

    @Override
    public void onChanged(Object value) {
        final List events = (List) value;
        // A null list throws at isEmpty, before anything else runs.
        if (events.isEmpty()) {
            if (fragment.binding != null) {
                TextView textView = fragment.binding.tvCalendarEvent;
                if (textView != null)
                    AppUtils.animateVisibility(textView, View.GONE, 20);

            }
        } else {
            if (fragment.binding != null) {
                TextView textView = fragment.binding.tvCalendarEvent;
                if (textView != null)
                    AppUtils.animateVisibility(textView, View.VISIBLE, 20);

            }
        }

        final BirthdayReminderAdapter calendarEventsAdapter = fragment.calendarEventsAdapter;

        // When the adapter is null, the new list is not kept anywhere, and nothing is shown until
        // a later change.
        if (calendarEventsAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(events, "it");
            Intrinsics.checkNotNullParameter(events, "list");
            // Clearing and refilling replaces the contents while keeping the adapter's own list
            // object.
            calendarEventsAdapter.getEvents().clear();
            calendarEventsAdapter.getEvents().addAll(events);
            // There is no per-item diff, so every row is redrawn.
            calendarEventsAdapter.notifyDataSetChanged();
        }
    }

    public CalendarEventsListObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
