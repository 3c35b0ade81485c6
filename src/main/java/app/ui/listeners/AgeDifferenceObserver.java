/*
 * Shows a computed date difference on the date-to-date calculator screen: when the observed
 * TimeDifference changes, the result views are made visible, a scroll to the bottom is queued, and
 * each of the six unit fields from years to seconds gets its number as formatted text.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.TimeDifference;
import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;

import app.ui.binding.DateCalcBinding;
import app.util.AppUtils;

public final class AgeDifferenceObserver<T> implements Observer<TimeDifference> {
  public final DateToDateCalculatorFragment fragment;

  public AgeDifferenceObserver(DateToDateCalculatorFragment calculatorFragment) {
    this.fragment = calculatorFragment;
  }

  @Override
  public void onChanged(TimeDifference timeDifference) {
    DateToDateCalculatorFragment calculatorFragment = this.fragment;
    // Show the result views first.
    calculatorFragment.animateResultVisibility(View.VISIBLE);
    DateCalcBinding binding = calculatorFragment.binding;
    if (!(binding == null || binding.scrollView == null)) {
      // Posting puts the scroll on the view's message queue, so it runs after this method returns
      // and after the text below has been set.
      binding.scrollView.post(new ScrollToBottomRunnable(calculatorFragment));
    }
    // The binding is read and null-checked again. A null binding skips every text update, but the
    // visibility call above has still run.
    DateCalcBinding resultBinding = calculatorFragment.binding;
    if (resultBinding != null) {
      TextView yearsText = resultBinding.tvAgeYear;
      // Example: a getYears() of 25 becomes the string "25", and formatNumber's result is what the
      // view shows.
      yearsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getYears())));
      TextView monthsText = resultBinding.tvAgeMonths;
      monthsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMonths())));
      TextView daysText = resultBinding.tvAgeDays;
      daysText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getDays())));
      TextView hoursText = resultBinding.tvAgeHours;
      hoursText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getHours())));
      TextView minutesText = resultBinding.tvAgeMinutes;
      minutesText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getMinutes())));
      TextView secondsText = resultBinding.tvAgeSeconds;
      secondsText.setText(AppUtils.formatNumber(String.valueOf(timeDifference.getSeconds())));
    }
  }
}
