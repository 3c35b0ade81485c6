package com.priredex.agecalculator.callbacks;

/**
 * Picked values arrive as hour and minute; closing is reported separately.
 */
public interface DatePickerDialogCallback {
    void timePicked(int hour, int minute);
    void closeDialog();
}
