package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;

import app.ui.binding.DateCalcBinding;
import app.util.AppUtils;

/**
 * Fills the result fields from a computed TimeDifference.
 */
public final class AgeDifferenceObserver<T> implements Observer<TimeDifference> {
  public final DateToDateCalculatorFragment $fragment;

  public AgeDifferenceObserver(DateToDateCalculatorFragment dateToDateCalculatorFragment) {
    this.$fragment = dateToDateCalculatorFragment;
  }

  @Override
  public void onChanged(TimeDifference timeDifference) {
    TimeDifference timeDifference2 = timeDifference;
    DateToDateCalculatorFragment dateToDateCalculatorFragment = this.$fragment;
    // Show the result views first.
    dateToDateCalculatorFragment.animateResultVisibility(View.VISIBLE);
    DateCalcBinding binding = dateToDateCalculatorFragment.binding;
    if (!(binding == null || binding.scrollView == null)) {
      // Posted rather than run now, so the scroll happens after the new text is laid out.
      binding.scrollView.post(new ScrollToBottomRunnable(dateToDateCalculatorFragment));
    }
    DateCalcBinding binding2 = dateToDateCalculatorFragment.binding;
    // Each unit is turned into its decimal string and passed through AppUtils.formatNumber. For
    // example, 25 years becomes formatNumber("25").
    if (binding2 != null) {
      TextView textView = binding2.tvAgeYear;
      textView.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getYears())));
      TextView textView2 = binding2.tvAgeMonths;
      textView2.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getMonths())));
      TextView textView3 = binding2.tvAgeDays;
      textView3.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getDays())));
      TextView textView4 = binding2.tvAgeHours;
      textView4.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getHours())));
      TextView textView5 = binding2.tvAgeMinutes;
      textView5.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getMinutes())));
      TextView textView6 = binding2.tvAgeSeconds;
      textView6.setText(AppUtils.formatNumber(String.valueOf(timeDifference2.getSeconds())));
    }
  }
}
