/*
 * Scrolls the date calculator's scroll view to its bottom when run. AgeDifferenceObserver posts it
 * after showing a result.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ScrollView;

import com.priredex.agecalculator.ui.fragment.DateToDateCalculatorFragment;

import app.ui.binding.DateCalcBinding;

public final class ScrollToBottomRunnable implements Runnable {
  public final DateToDateCalculatorFragment fragment;

  public ScrollToBottomRunnable(DateToDateCalculatorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ScrollView scrollView;
    DateCalcBinding binding = this.fragment.binding;
    // The binding is read at run time because it may have become null between posting and running.
    // In that case the scroll is skipped.
    if (!(binding == null || (scrollView = binding.scrollView) == null)) {
      scrollView.fullScroll(View.FOCUS_DOWN);
    }
  }
}
