/*
 * Shared, stateless cancel listener that does nothing when the dialog is cancelled.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener instance = new NoOpCancelListener();
    @Override
    public final void onCancel(DialogInterface it) {

    }
}
