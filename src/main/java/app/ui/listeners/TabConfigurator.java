/*
 * Gives each add-event tab its title as the mediator creates it.
 */
package app.ui.listeners;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.AddEventFragment;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final AddEventFragment fragment;

  public TabConfigurator(AddEventFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    Context context;
    int titleRes;
    String title;
    // Only position 0 gets the birthdays title; every other position, such as 1, gets reminders.
    // With no attached context, the title is null and is passed to setText as it is.
    if (position == 0) {
      context = this.fragment.getContext();
      if (context == null) {
        title = null;
      } else {
        titleRes = R.string.birthdays;
        title = context.getString(titleRes);
      }
    } else {
      context = this.fragment.getContext();
      if (context == null) {
        title = null;
      } else {
        titleRes = R.string.reminders;
        title = context.getString(titleRes);
      }
    }

    tab.setText(title);
  }
}
