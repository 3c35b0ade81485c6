/*
 * Dialog button handler that first runs the optional one-action callback and then dismisses the
 * dialog. With a null callback, the button only dismisses.
 */
package app.ui;

import android.content.DialogInterface;

import com.priredex.agecalculator.callbacks.DialogOneActionCallback;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogOneActionCallback callback;

    public DialogButtonListener(DialogOneActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onDialogButtonClick();
        }
        dialog.dismiss();
    }
}
