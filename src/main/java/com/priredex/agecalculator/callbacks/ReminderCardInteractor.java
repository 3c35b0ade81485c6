/*
 * Reports delete and edit taps on a reminder card; only the edit callback also receives the card's
 * list position.
 */
package com.priredex.agecalculator.callbacks;

import com.priredex.agecalculator.model.MyPersonalReminder;

public interface ReminderCardInteractor {
    void onDeleteClicked(MyPersonalReminder myPersonalReminder);
    void onEditClicked(MyPersonalReminder myPersonalReminder, int position);
}
