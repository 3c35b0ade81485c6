/*
 * Receives the outcome of an add-birthday dialog: either a submitted birthday event, or the dialog
 * closing without one.
 */
package com.priredex.agecalculator.callbacks;

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

public interface AddBirthdayDialogCallback {
    void dialogSubmit(MyPersonalBirthdaysEvents myPersonalBirthdaysEvent);
    void dialogClose();
}
