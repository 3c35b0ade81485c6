/*
 * Handles the two buttons of the add-reminder dialog. Action 0 tells the dialog's callback that
 * the dialog was closed. Action 1 validates the form and, if every check passes, builds a
 * MyPersonalReminder from the binding's fields and hands it to the callback's
 * onReminderDialogSubmit. The fragment is held as Object and cast to AddReminderDialogFragment on
 * each read, so the listener must be built with that type.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.birthday.AddReminderDialogFragment;
import com.priredex.agecalculator.callbacks.AddReminderDialogCallback;
import com.priredex.agecalculator.model.MyPersonalReminder;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.Pair;

public final class AddReminderClickListener implements View.OnClickListener {
    /**
     * 0 closes and 1 submits; any other value makes onClick throw a NullPointerException.
     */
    public final int action;
    public final Object fragment;

    public AddReminderClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddReminderDialogCallback closeCallback;
        MyPersonalReminder reminder;
        AddReminderDialogCallback submitCallback;
        boolean inputValid;
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            AddReminderDialogFragment dialog = (AddReminderDialogFragment) this.fragment;
            inputValid = true;
            // Checks run in a fixed order and stop at the first failure, so only one message
            // shows: name, then first, then date, then time.
            TextView titleText = dialog.binding.etEventName;
            if (titleText.getText().length() == 0) {
                dialog.showFormError("Title cannot be empty");
                inputValid = false;
            } else {
                EditText descriptionText = dialog.binding.etEventDesc;
                if (descriptionText.getText().length() == 0) {
                    dialog.showFormError("Description cannot be empty");
                    inputValid = false;
                } else {
                    // An empty string from the date picker means the date is valid; any other text
                    // is shown as the form error unchanged.
                    String dateError = dialog.binding.datePicker.getValidationError(false);
                    if (dateError.length() > 0) {
                        dialog.showFormError(dateError);
                        inputValid = false;
                    } else {
                        CheckBox allDayCheckBox = dialog.binding.allDayBox;
                        // The time picker is only checked when the all-day box is unchecked, which
                        // matches the build step below, where the time is read only in that case.
                        if (!allDayCheckBox.isChecked()) {
                            if (!dialog.binding.timePicker.isInputValid()) {
                                dialog.showFormError("Time is invalid");
                                inputValid = false;
                            }
                        }
                    }
                }
            }
            if (inputValid) {
                SimpleCalendarDateModel simpleDateObject = dialog.binding.datePicker.getSimpleDateObject();
                EditText titleInput = dialog.binding.etEventName;
                String title = titleInput.getText().toString();
                EditText descriptionInput = dialog.binding.etEventDesc;
                String description = descriptionInput.getText().toString();
                CheckBox allDayBox = dialog.binding.allDayBox;
                // An all-day reminder carries 0 for both time values and never reads the time
                // picker, so an invalid time cannot block it.
                if (allDayBox.isChecked()) {
                    MyPersonalReminder existingReminder = dialog.existingReminder;
                    String reminderId;
                    // Editing keeps the existing reminder's id; a new reminder, or one whose id is
                    // null, gets an empty-string id.
                    if (existingReminder == null || (reminderId = existingReminder.getReminderId()) == null) {
                        reminderId = "";
                    }
                    reminder = new MyPersonalReminder(reminderId, title, description, simpleDateObject.getDayOfMonth(), simpleDateObject.getMonth(), simpleDateObject.getYear(), true, 0, 0, 0L);
                } else {
                    Pair<Integer, Integer> militaryTime = dialog.binding.timePicker.getMilitaryTime();
                    MyPersonalReminder existingReminder = dialog.existingReminder;
                    String reminderId;
                    if (existingReminder == null || (reminderId = existingReminder.getReminderId()) == null) {
                        reminderId = "";
                    }
                    // Passes the pair's second value before its first, and ends with 0L as in the
                    // all-day case.
                    reminder = new MyPersonalReminder(reminderId, title, description, simpleDateObject.getDayOfMonth(), simpleDateObject.getMonth(), simpleDateObject.getYear(), false, militaryTime.getSecond(), militaryTime.getFirst(), 0L);
                }
                submitCallback = ((AddReminderDialogFragment) this.fragment).callback;
                // With no callback attached, a valid reminder is built and then dropped without
                // notice.
                if (submitCallback == null) {
                    return;
                }
                submitCallback.onReminderDialogSubmit(reminder);
            }
            return;
        }
        // Closing skips validation entirely, and a null callback makes the click a no-op.
        closeCallback = ((AddReminderDialogFragment) this.fragment).callback;
        if (closeCallback == null) {
            return;
        }
        closeCallback.onReminderDialogClosed();
    }
}
