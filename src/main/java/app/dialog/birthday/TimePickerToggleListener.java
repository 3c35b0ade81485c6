package app.dialog.birthday;

import android.widget.CompoundButton;

import com.priredex.agecalculator.views.CustomTimePicker;

import app.util.AppUtils;

public final class TimePickerToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AddBirthdayOneFragment callback;

  public TimePickerToggleListener(AddBirthdayOneFragment fragment) {
    this.callback = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // 0 is View.VISIBLE and 8 is View.GONE. Showing passes 20L and hiding passes 50L. Binding is
    // read on each toggle.
    if (isChecked) {
      CustomTimePicker customTimePicker = AddBirthdayOneFragment.requireBinding(callback).customTimePicker;
      AppUtils.animateVisibility(customTimePicker, 0, 20L);
      return;
    }
    CustomTimePicker customTimePicker2 = AddBirthdayOneFragment.requireBinding(callback).customTimePicker;
    AppUtils.animateVisibility(customTimePicker2, 8, 50L);
  }
}
