package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.priredex.agecalculator.callbacks.FragmentToActivityCallback;
import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

public final class NavigateBackObserver<T> implements Observer<Boolean> {
  public final SearchBirthdaysFragment $fragment;

  public NavigateBackObserver(SearchBirthdaysFragment searchBirthdaysFragment) {
    this.$fragment = searchBirthdaysFragment;
  }

  @Override
  public void onChanged(Boolean bool) {
    Boolean bool2 = bool;
    // Only true navigates and unsets the calendar flag. False does nothing, and null throws on
    // unboxing.
    if (bool2.booleanValue()) {
      NavController navController = this.$fragment.navController;
      navController.navigateUp();
      FragmentToActivityCallback fragmentToActivityCallback = this.$fragment.listener;
      fragmentToActivityCallback.unSetGotoCalendarFragment();
    }
  }
}
