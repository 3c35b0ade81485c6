/*
 * Reacts to changes in the stats screen's birthday timestamp. A usable timestamp is turned into a
 * date model and pushed into the picker. The picker is then set up again with the view model's
 * start timestamp and a callback that writes later picks back to the repository.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

import java.util.Calendar;

import app.ui.binding.AgeStatsBinding;
import app.viewmodel.AgeStatsViewModel;
import kotlin.jvm.functions.Function2;

public final class AgeStatsDateObserver<T> implements Observer<Long> {
    public final AgeStatsFragment fragment;

    public AgeStatsDateObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long timestamp) {
        // A null or -1 value leaves the picker's shown date alone; the listener below is attached either
        // way.
        if (timestamp != null && timestamp.longValue() != -1L) {
            AgeStatsFragment statsFragment = this.fragment;

            // The milliseconds go through a Calendar in the device's default time zone, so the day
            // shown follows local time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            EditTextDateModel date = EditTextDateModel.Companion.fromCalendarObject(calendar);
            AgeStatsBinding binding = statsFragment.binding;

            EditTextDatePicker shownPicker = binding != null ? binding.datePicker : null;
            if (shownPicker != null)
                shownPicker.setDate(date);
        }

        AgeStatsFragment currentFragment = this.fragment;
        AgeStatsBinding currentBinding = currentFragment.binding;

        EditTextDatePicker datePicker = currentBinding != null ? currentBinding.datePicker : null;
        if (datePicker != null) {
            // Setup uses the view model's startTimestamp field rather than the value just
            // observed.
            long birthdayTimestamp = ((AgeStatsViewModel) currentFragment.getViewModel()).startTimestamp;

            // A new callback is built on every change, and the picker receives it through setup.
            // It writes whatever timestamp the picker reports into the repository's birthday.
            Function2 listener = new StatsDatePickedCallback(this);
            datePicker.setup(birthdayTimestamp, true, listener);
        }
    }
}
