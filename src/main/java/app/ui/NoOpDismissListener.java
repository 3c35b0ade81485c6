/*
 * Shared, stateless dismiss listener that ignores the dismissal, so registering it has no effect.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener instance = new NoOpDismissListener();
    @Override
    public final void onDismiss(DialogInterface it) {

    }
}
