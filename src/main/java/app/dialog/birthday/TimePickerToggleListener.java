/*
 * Shows the birth-time picker of the first birthday step when its checkbox is checked and hides it
 * when unchecked, animating through AppUtils.animateVisibility. It is attached only after
 * onCreateView assigns the binding.
 */
package app.dialog.birthday;

import android.view.View;
import android.widget.CompoundButton;

import com.priredex.agecalculator.views.CustomTimePicker;

import app.util.AppUtils;

public final class TimePickerToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AddBirthdayOneFragment fragment;

  public TimePickerToggleListener(AddBirthdayOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Showing passes 20L and hiding passes 50L. Binding is
    // read on each toggle.
    if (isChecked) {
      CustomTimePicker customTimePicker = AddBirthdayOneFragment.requireBinding(fragment).timePicker;
      AppUtils.animateVisibility(customTimePicker, View.VISIBLE, 20L);
      return;
    }
    CustomTimePicker customTimePicker = AddBirthdayOneFragment.requireBinding(fragment).timePicker;
    AppUtils.animateVisibility(customTimePicker, View.GONE, 50L);
  }
}
