/*
 * When the observed flag is true, the search screen navigates up one destination and tells the
 * host activity to clear its go-to-calendar setting. A false value does nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

public final class NavigateBackObserver<T> implements Observer<Boolean> {
  public final SearchBirthdaysFragment fragment;

  public NavigateBackObserver(SearchBirthdaysFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Boolean shouldNavigateBack) {
    // The value is unboxed here, so it must not be null.
    if (shouldNavigateBack.booleanValue()) {
      NavController navController = this.fragment.navController;
      navController.navigateUp();
      FragmentToActivityCallback activityCallback = this.fragment.listener;
      activityCallback.unSetGotoCalendarFragment();
    }
  }
}
