package app.ui.listeners;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.AddEventFragment;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final AddEventFragment fragment;

  public TabConfigurator(AddEventFragment addEventFragment) {
    this.fragment = addEventFragment;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    Context context;
    int titleRes;
    String str;
    if (position == 0) {
      context = this.fragment.getContext();
      if (context == null) {
        str = null;
      } else {
        titleRes = R.string.birthdays;
        str = context.getString(titleRes);
      }
    } else {
      context = this.fragment.getContext();
      if (context == null) {
        str = null;
      } else {
        titleRes = R.string.reminders;
        str = context.getString(titleRes);
      }
    }

    tab.setText(str);
  }
}
