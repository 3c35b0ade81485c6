package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;

/**
 * View holder for a layout with a list, a progress bar, an action button and an ad view. Every
 * field is assigned once in the constructor and is never null.
 */
public final class RecyclerAdBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final GGAdview adView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerAdBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final MaterialButton actionButton,
        @NonNull final ConstraintLayout ageStatsLayout,
        @NonNull final ProgressBar progressBar,
        @NonNull final GGAdview adView,
        @NonNull final RecyclerView ageStatsRecyclerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.adView = adView;
        // The ageStatsRecyclerView argument is exposed under the field name recyclerView.
        this.recyclerView = ageStatsRecyclerView;
    }

}
