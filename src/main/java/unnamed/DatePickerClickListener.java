/*
 * Handles the two buttons of a TimePickerDialogFragment. Action 0 tells its callback to close the
 * dialog. Action 1 validates the time picker, then either reports the time through timePicked or
 * shows an error in the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialog.birthday.TimePickerDialogFragment;
import com.priredex.agecalculator.callbacks.TimePickerDialogCallback;

import kotlin.Pair;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public DatePickerClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimePickerDialogCallback closeCallback;
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            TimePickerDialogFragment dialog = (TimePickerDialogFragment) this.fragment;
            // Validation runs before getMilitaryTime is read, so the pair is only taken from input
            // the picker has accepted.
            if (TimePickerDialogFragment.getBinding(dialog).timePicker.isInputValid()) {
                Pair<Integer, Integer> militaryTime = TimePickerDialogFragment.getBinding((TimePickerDialogFragment) this.fragment).timePicker.getMilitaryTime();
                TimePickerDialogCallback timeCallback = ((TimePickerDialogFragment) this.fragment).callback;
                // A null callback drops a valid time without closing the dialog or showing
                // anything.
                if (timeCallback == null) {
                    return;
                }
                timeCallback.timePicked(militaryTime.getFirst(), militaryTime.getSecond());
                return;
            }
            TextView formError = TimePickerDialogFragment.getBinding((TimePickerDialogFragment) this.fragment).formError;
            // On invalid input the dialog stays open and only the error text changes; a later
            // valid attempt goes straight to the callback without touching this text.
            formError.setText("Time is invalid");
            return;
        }
        closeCallback = ((TimePickerDialogFragment) this.fragment).callback;
        if (closeCallback == null) {
            return;
        }
        closeCallback.closeDialog();
    }
}
