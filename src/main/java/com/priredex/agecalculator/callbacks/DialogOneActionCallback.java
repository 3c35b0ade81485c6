/*
 * Notifies the caller when the button of a single-button dialog is clicked.
 */
package com.priredex.agecalculator.callbacks;

public interface DialogOneActionCallback {
    void onDialogButtonClick();
}
