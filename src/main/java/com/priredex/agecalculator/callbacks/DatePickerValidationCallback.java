/*
 * Carries a date validation message, which may be empty, from validation code back to the view.
 */
package com.priredex.agecalculator.callbacks;

public interface DatePickerValidationCallback {
    void postValidationErrorOrEmptyToView(String message);
}
