/*
 * Wraps a single ProgressBar in an immutable public field.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class ProgressBinding {

    @NonNull
    public final ProgressBar progressBar;

    public ProgressBinding(

        @NonNull final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

}
