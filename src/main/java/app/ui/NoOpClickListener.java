/*
 * Shared, stateless click listener whose click does nothing; the date picker uses it for its
 * negative button.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();
    @Override
    public final void onClick(View it) {

    }
}
