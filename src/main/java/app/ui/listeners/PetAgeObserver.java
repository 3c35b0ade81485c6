/*
 * Observes a TimeDifference and writes each of its components into the matching text view of
 * PetAgeFragment's binding. When there is no binding, nothing is written.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

/**
 * Fills the six age fields, from years to seconds. Each number passes as its decimal string
 * through formatNumber.
 */
public final class PetAgeObserver<T> implements Observer<T> {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object value) {
        // The cast assumes every emitted value is a TimeDifference. A null value throws at the
        // first getter, but only when a binding exists.
        final TimeDifference timeDifference = (TimeDifference) value;

        if (fragment.binding != null) {
            TextView textView = fragment.binding.tvAgeYear;
            // Each view is checked to be non-null. A missing one throws, leaving the fields above
            // it updated and those below it showing old values.
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeYear");
            // For 3 years, String.valueOf gives "3", and that string goes through formatNumber
            // before display.
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getYears())));

            textView = fragment.binding.tvAgeMonths;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeMonths");
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMonths())));

            textView = fragment.binding.tvAgeDays;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeDays");
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getDays())));

            textView = fragment.binding.tvAgeHours;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeHours");
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getHours())));

            textView = fragment.binding.tvAgeMinutes;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeMinutes");
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMinutes())));

            textView = fragment.binding.tvAgeSeconds;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAgeSeconds");
            textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getSeconds())));

        }
    }

    public PetAgeObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
