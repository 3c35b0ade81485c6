package app.dialog.birthday;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.priredex.agecalculator.views.CustomTimePicker;

import app.util.AppUtils;

public final class TimeSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final AddReminderDialogFragment timeView;

  public TimeSwitchListener(AddReminderDialogFragment addReminderDialogFragment) {
    this.timeView = addReminderDialogFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // the label and the picker share the same visibility
    int visibility;
    // Checked hides both the label and the picker (8, View.GONE). Unchecked shows both (0,
    // View.VISIBLE), each passing 20L.
    if (isChecked) {
      TextView selectTime = timeView.binding.hint;
      visibility = 8;
      AppUtils.animateVisibility(selectTime, 8, 20L);
    } else {
      TextView selectTime = timeView.binding.hint;
      visibility = 0;
      AppUtils.animateVisibility(selectTime, 0, 20L);
    }
    // Takes the value chosen above, so the picker always gets the same visibility as the label.
    CustomTimePicker customTimePicker = timeView.binding.timePicker;
    AppUtils.animateVisibility(customTimePicker, visibility, 20L);
  }
}
