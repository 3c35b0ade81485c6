/*
 * Dialog button listener that gives the picker's current value to a callback and then cancels the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberPickerClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super Integer, Unit> onValueSelected;
    public final NumberPicker picker;

    public NumberPickerClickListener(NumberPicker picker, Function1<? super Integer, Unit> onValueSelected) {
        this.picker = picker;
        this.onValueSelected = onValueSelected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value is read at click time, and the callback runs before the dialog is cancelled.
        this.onValueSelected.invoke(Integer.valueOf(this.picker.getValue()));
        dialog.cancel();
    }
}
