/*
 * Receives the outcome of a reminder dialog: either a submitted reminder, or the dialog closing.
 */
package com.priredex.agecalculator.callbacks;

import com.priredex.agecalculator.model.MyPersonalReminder;

public interface AddReminderDialogCallback {
    void onReminderDialogSubmit(MyPersonalReminder myPersonalReminder);
    void onReminderDialogClosed();
}
