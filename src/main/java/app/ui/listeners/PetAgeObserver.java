package app.ui.listeners;

import android.widget.TextView;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

/**
 * Fills the six age fields, from years to seconds. Each number passes as its decimal string
 * through c.g.b.b.g.
 */
public final class PetAgeObserver<T> implements b0.q.t {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object t) {
        final TimeDifference timeDifference = (TimeDifference) t;

        // With no binding the whole value is dropped; no field is updated later.
        if (fragment.binding != null) {
            TextView textView = fragment.binding.tvAgeYear;
            e0.u.b.h.b(textView, "tvAgeYear");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getYears())));

            textView = fragment.binding.tvAgeMonths;
            e0.u.b.h.b(textView, "tvAgeMonths");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getMonths())));

            textView = fragment.binding.tvAgeDays;
            e0.u.b.h.b(textView, "tvAgeDays");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getDays())));

            textView = fragment.binding.tvAgeHours;
            e0.u.b.h.b(textView, "tvAgeHours");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getHours())));

            textView = fragment.binding.tvAgeMinutes;
            e0.u.b.h.b(textView, "tvAgeMinutes");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getMinutes())));

            textView = fragment.binding.tvAgeSeconds;
            e0.u.b.h.b(textView, "tvAgeSeconds");
            textView.setText(c.g.b.b.g(String.valueOf(timeDifference.getSeconds())));

        }
    }

    public PetAgeObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
