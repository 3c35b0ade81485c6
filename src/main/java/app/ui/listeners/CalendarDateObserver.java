package app.ui.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.CalendarFragment;

import java.time.LocalDate;

/**
 * Shows the chosen date in three text views. Each view is skipped on its own when the binding or
 * view is absent.
 */
public final class CalendarDateObserver<T> implements Observer {
    public final CalendarFragment fragment;

    @Override
    public void onChanged(Object value) {
        final LocalDate selectedDate = (LocalDate) value;

        TextView textView = fragment.binding == null ? null : fragment.binding.tvTodayDate;
        if (textView != null) {
            // With no value from fragment.getContext(), the text is set to null, which clears the view
            // instead of keeping an old date.
            final String peopleBornText = fragment.getContext() == null
                    ? null
                    : fragment.getContext().getString(R.string.people_born_on_day, fragment.dayFormatter.format(selectedDate));

            textView.setText(peopleBornText);
        }

        textView = fragment.binding == null ? null : fragment.binding.tvCalendarEvent;
        if (textView != null)
            textView.setText(fragment.getContext() == null ? null : fragment.getContext().getString(R.string.events_on_day, fragment.dayFormatter.format(selectedDate)));

        // Needs no context, so this line is still set when getContext() returns null.
        textView = fragment.binding == null ? null : fragment.binding.tvDate;
        if (textView != null)
            textView.setText(fragment.dayFormatter.format(selectedDate));

    }

    public CalendarDateObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
