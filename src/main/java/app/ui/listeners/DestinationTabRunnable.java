/*
 * Selects the starting tab of the add-event screen from fragment.destinationTab. The reminder
 * destination selects tab 1 and moves the pager to page 1. Any other value, null included, selects
 * tab 0 and leaves the pager where it is.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.priredex.agecalculator.ui.fragment.AddEventFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationTabRunnable implements Runnable {
  public final AddEventFragment fragment;

  public DestinationTabRunnable(AddEventFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (Intrinsics.areEqual(this.fragment.destinationTab, "DESTINATION_TAB_REMINDER")) {
      AddEventFragment.getTabLayout(this.fragment).selectTab(AddEventFragment.getTabLayout(this.fragment).getTabAt(1), true);
      ViewPager2 viewPager = this.fragment.viewPager;
      viewPager.setCurrentItem(1);
    } else {
      AddEventFragment.getTabLayout(this.fragment).selectTab(AddEventFragment.getTabLayout(this.fragment).getTabAt(0), true);
    }
  }
}
