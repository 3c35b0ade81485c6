package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingContentBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    // The same view as progress, under the name the login screen uses.
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only root, card, progress, title and subtitle are stored; the three images and textFirst are
     * dropped, so callers cannot reach them through this binding.
     */
    public LoadingContentBinding(@NonNull ConstraintLayout root, @NonNull CardView card, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ProgressBar progress, @NonNull TextView textFirst, @NonNull ImageView imageThird, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.card = card;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.progressBar = progress;
    }
}
