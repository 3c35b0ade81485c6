/*
 * Click handler for the back action on the planets screen.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;

import com.priredex.agecalculator.ui.fragment.AgeOnPlanetsFragment;

/**
 * Ignores the clicked view and calls navigateUp() on the fragment's NavController.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
  public final AgeOnPlanetsFragment fragment;

  public NavigateUpClickListener(AgeOnPlanetsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The controller is read from the fragment at click time, not kept from construction, so it
    // must be set before the first click.
    NavController navController = this.fragment.navController;
    navController.navigateUp();
  }
}
