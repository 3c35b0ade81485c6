package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SearchView search;

    /**
     * All five views are kept as passed; search is the AppCompat SearchView, not
     * android.widget.SearchView.
     */
    public SearchListBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull RecyclerView list, @NonNull SearchView search) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.list = list;
        this.search = search;
    }
}
