package app.dialog.birthday;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.priredex.agecalculator.views.CustomTimePicker;

import app.util.AppUtils;

public final class TimeSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final AddReminderDialogFragment fragment;

  public TimeSwitchListener(AddReminderDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // the label and the picker share the same visibility
    int visibility;
    // Checked hides both the label and the picker (View.GONE). Unchecked shows both
    // (View.VISIBLE), each passing 20L.
    if (isChecked) {
      TextView selectTime = fragment.binding.tvSelectTime;
      visibility = View.GONE;
      AppUtils.animateVisibility(selectTime, View.GONE, 20L);
    } else {
      TextView selectTime = fragment.binding.tvSelectTime;
      visibility = View.VISIBLE;
      AppUtils.animateVisibility(selectTime, View.VISIBLE, 20L);
    }
    // Takes the value chosen above, so the picker always gets the same visibility as the label.
    CustomTimePicker customTimePicker = fragment.binding.timePicker;
    AppUtils.animateVisibility(customTimePicker, visibility, 20L);
  }
}
