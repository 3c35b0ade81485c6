/*
 * Delivers the hour and minute picked in a time picker dialog, or reports that the dialog was
 * closed.
 */
package com.priredex.agecalculator.callbacks;

public interface TimePickerDialogCallback {
    void timePicked(int hour, int minute);
    void closeDialog();
}
