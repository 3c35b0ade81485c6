package app.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberPickerClickListener implements DialogInterface.OnClickListener {
    public final Function1<? super Integer, Unit> onValueSelected;
    public final NumberPicker picker;

    public NumberPickerClickListener(NumberPicker numberPicker, Function1<? super Integer, Unit> function1) {
        this.picker = numberPicker;
        this.onValueSelected = function1;
    }

    /**
     * The picker value is read at click time and handed to the callback before the dialog is
     * cancelled.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.onValueSelected.invoke(Integer.valueOf(this.picker.getValue()));
        dialogInterface.cancel();
    }
}
