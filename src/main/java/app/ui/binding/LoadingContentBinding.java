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
    public final CardView cardGoogleSignin;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSkip;

    /**
     * Only root, card, progressBar, title and subtitle are stored; the three images and textFirst are
     * dropped, so callers cannot reach them through this binding.
     */
    public LoadingContentBinding(@NonNull ConstraintLayout root, @NonNull CardView cardGoogleSignin, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ProgressBar progressBar, @NonNull TextView textFirst, @NonNull ImageView imageThird, @NonNull TextView tvInfo, @NonNull TextView tvSkip) {
        this.root = root;
        this.cardGoogleSignin = cardGoogleSignin;
        this.progressBar = progressBar;
        this.tvInfo = tvInfo;
        this.tvSkip = tvSkip;
    }
}
