/*
 * Fills the six age counters on the stats screen (years, months, days, hours, minutes and seconds)
 * from a TimeDifference. Each count is turned into a string, passed through AppUtils.formatNumber
 * and set on its text view. The binding is fetched again before every view, so without a binding
 * each counter is skipped instead of failing.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import app.ui.binding.AgeStatsBinding;
import app.util.AppUtils;

public final class TimeDifferenceObserver<T> implements Observer<TimeDifference> {
    public final AgeStatsFragment fragment;

    public TimeDifferenceObserver(AgeStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TimeDifference timeDifference) {
        AgeStatsFragment statsFragment = this.fragment;
        AgeStatsBinding binding = statsFragment.binding;
        TextView yearsText = binding != null ? binding.yearsText : null;
        if (yearsText != null) {
            // A value of 27 years becomes the string "27" before formatting, so the displayed form
            // is whatever formatNumber returns for it.
            yearsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getYears())));
        }

        // Each block looks up its own view, so one missing view does not stop the others from
        // updating.
        statsFragment = this.fragment;
        binding = statsFragment.binding;
        TextView monthsText = (binding != null ? binding.monthsText : null);
        if (monthsText != null) {
            monthsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMonths())));
        }
        statsFragment = this.fragment;
        binding = statsFragment.binding;
        TextView daysText = binding != null ? binding.daysText : null;
        if (daysText != null) {
            daysText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getDays())));
        }
        statsFragment = this.fragment;
        binding = statsFragment.binding;
        TextView hoursText = binding != null ? binding.hoursText : null;
        if (hoursText != null) {
            hoursText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getHours())));
        }
        statsFragment = this.fragment;
        binding = statsFragment.binding;
        TextView minutesText = binding != null ? binding.minutesText : null;
        if (minutesText != null) {
            minutesText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMinutes())));
        }
        statsFragment = this.fragment;
        binding = statsFragment.binding;
        TextView secondsText = binding != null ? binding.secondsText : null;
        if (secondsText != null) {
            secondsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getSeconds())));
        }

    }
}
