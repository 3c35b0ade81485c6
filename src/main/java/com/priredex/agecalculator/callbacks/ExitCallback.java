/*
 * Reports whether the user confirmed or cancelled leaving the app.
 */
package com.priredex.agecalculator.callbacks;

public interface ExitCallback {
    void onExitConfirmed();
    void onExitCancelled();
}
