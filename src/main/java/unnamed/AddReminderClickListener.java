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

/**
 * Action 0 only tells the callback the dialog closed. Action 1 validates the form and submits a
 * reminder. Other actions throw a NullPointerException.
 */
public final class AddReminderClickListener implements View.OnClickListener {
    public final int action;
    public final Object self;

    public AddReminderClickListener(int i, Object obj) {
        this.action = i;
        this.self = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddReminderDialogCallback addReminderDialogCallback;
        MyPersonalReminder myPersonalReminder;
        AddReminderDialogCallback addReminderDialogCallback2;
        boolean z2;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            AddReminderDialogFragment addReminderDialogFragment = (AddReminderDialogFragment) this.self;
            z2 = true;
            // Checks run in a fixed order and stop at the first failure, so only one message
            // shows: name, then first, then date, then time.
            TextView textView = addReminderDialogFragment.binding.second;
            if (textView.getText().length() == 0) {
                addReminderDialogFragment.showFormError("Title cannot be empty");
                z2 = false;
            } else {
                EditText editText = addReminderDialogFragment.binding.first;
                if (editText.getText().length() == 0) {
                    addReminderDialogFragment.showFormError("Description cannot be empty");
                    z2 = false;
                } else {
                    // An empty string means the date passed; any other text is shown as the error.
                    String b2 = addReminderDialogFragment.binding.datePicker.getValidationError(false);
                    if (b2.length() > 0) {
                        addReminderDialogFragment.showFormError(b2);
                        z2 = false;
                    } else {
                        CheckBox checkBox = addReminderDialogFragment.binding.checkBox;
                        // Time is checked only while the checkbox is clear. A checked box skips it
                        // and stores 0 in both time fields.
                        if (!checkBox.isChecked()) {
                            if (!addReminderDialogFragment.binding.timePicker.isTimeValid()) {
                                addReminderDialogFragment.showFormError("Time is invalid");
                                z2 = false;
                            }
                        }
                    }
                }
            }
            if (z2) {
                AddReminderDialogFragment addReminderDialogFragment2 = (AddReminderDialogFragment) this.self;
                SimpleCalendarDateModel simpleDateObject = addReminderDialogFragment2.binding.datePicker.getSimpleDateObject();
                EditText editText2 = addReminderDialogFragment2.binding.second;
                String obj = editText2.getText().toString();
                EditText editText3 = addReminderDialogFragment2.binding.first;
                String obj2 = editText3.getText().toString();
                CheckBox checkBox2 = addReminderDialogFragment2.binding.checkBox;
                if (checkBox2.isChecked()) {
                    MyPersonalReminder myPersonalReminder2 = addReminderDialogFragment2.existingReminder;
                    String reminderId;
                    // An existing reminder keeps its id. A new reminder, or one whose id is null,
                    // gets an empty string.
                    if (myPersonalReminder2 == null || (reminderId = myPersonalReminder2.getReminderId()) == null) {
                        reminderId = "";
                    }
                    myPersonalReminder = new MyPersonalReminder(reminderId, obj, obj2, simpleDateObject.getDayOfMonth(), simpleDateObject.getMonth(), simpleDateObject.getYear(), true, 0, 0, 0L);
                } else {
                    Pair<Integer, Integer> militaryTime = addReminderDialogFragment2.binding.timePicker.getMilitaryTime();
                    MyPersonalReminder myPersonalReminder3 = addReminderDialogFragment2.existingReminder;
                    String reminderId;
                    if (myPersonalReminder3 == null || (reminderId = myPersonalReminder3.getReminderId()) == null) {
                        reminderId = "";
                    }
                    myPersonalReminder = new MyPersonalReminder(reminderId, obj, obj2, simpleDateObject.getDayOfMonth(), simpleDateObject.getMonth(), simpleDateObject.getYear(), false, ((Number) militaryTime.getSecond()).intValue(), ((Number) militaryTime.getFirst()).intValue(), 0L);
                }
                addReminderDialogCallback2 = ((AddReminderDialogFragment) this.self).callback;
                // Without a callback the built reminder is discarded.
                if (addReminderDialogCallback2 == null) {
                    return;
                }
                addReminderDialogCallback2.onReminderDialogSubmit(myPersonalReminder);
            }
            return;
        }
        // Closing builds and validates nothing.
        addReminderDialogCallback = ((AddReminderDialogFragment) this.self).callback;
        if (addReminderDialogCallback == null) {
            return;
        }
        addReminderDialogCallback.onReminderDialogClosed();
    }
}
