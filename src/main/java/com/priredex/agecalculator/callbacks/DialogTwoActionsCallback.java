/*
 * Notifies the caller which of a dialog's two buttons, positive or negative, was clicked.
 */
package com.priredex.agecalculator.callbacks;

public interface DialogTwoActionsCallback {
    void onPositiveButtonClick();
    void onNegativeButtonClick();
}
