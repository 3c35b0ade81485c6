/*
 * Keeps only the root ConstraintLayout of a progress layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressOverlayBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * card, progress, progressFirst and textFirst are required but dropped, so root is the only
     * view this binding exposes.
     */
    public ProgressOverlayBinding(@NonNull ConstraintLayout root, @NonNull ImageView card, @NonNull ProgressBar progress, @NonNull ImageView progressFirst, @NonNull TextView textFirst) {
        this.root = root;
    }
}
