/*
 * Groups the views of a screen with an ad, one button, a progress bar and a RecyclerView, all kept
 * as final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;

public final class AdListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GGAdview adView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView list;

    /**
     * Each argument goes to the field of the same name and none is dropped; the constructor does
     * no null check of its own.
     */
    public AdListBinding(@NonNull ConstraintLayout root, @NonNull GGAdview adView, @NonNull MaterialButton button, @NonNull ProgressBar progress, @NonNull RecyclerView list) {
        this.root = root;
        this.adView = adView;
        this.button = button;
        this.progress = progress;
        this.list = list;
    }
}
