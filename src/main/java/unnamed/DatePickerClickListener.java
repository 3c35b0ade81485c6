package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialog.birthday.TimePickerDialogFragment;
import com.priredex.agecalculator.callbacks.DatePickerDialogCallback;

import kotlin.Pair;

/**
 * Action 0 asks the callback to close, and action 1 reports the picked time. Other actions throw a
 * NullPointerException.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final Object self;

    public DatePickerClickListener(int i, Object obj) {
        this.action = i;
        this.self = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DatePickerDialogCallback datePickerDialogCallback;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) this.self;
            // An invalid time is never reported; the form error text is set instead and the
            // callback is not called.
            if (TimePickerDialogFragment.getBinding(timePickerDialogFragment).timePicker.isTimeValid()) {
                Pair<Integer, Integer> militaryTime = TimePickerDialogFragment.getBinding((TimePickerDialogFragment) this.self).timePicker.getMilitaryTime();
                DatePickerDialogCallback datePickerDialogCallback2 = ((TimePickerDialogFragment) this.self).callback;
                // A null callback drops a valid time silently.
                if (datePickerDialogCallback2 == null) {
                    return;
                }
                datePickerDialogCallback2.timePicked(((Number) militaryTime.getFirst()).intValue(), ((Number) militaryTime.getSecond()).intValue());
                return;
            }
            TextView textView = TimePickerDialogFragment.getBinding((TimePickerDialogFragment) this.self).formError;
            textView.setText("Time is invalid");
            return;
        }
        datePickerDialogCallback = ((TimePickerDialogFragment) this.self).callback;
        if (datePickerDialogCallback == null) {
            return;
        }
        datePickerDialogCallback.closeDialog();
    }
}
