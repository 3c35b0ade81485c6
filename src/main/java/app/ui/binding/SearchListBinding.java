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

    // The fields below are the same views as image, progress, list and search, under the names
    // the search screen uses.
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final SearchView searchView;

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
        this.btnBack = image;
        this.progressBar = progress;
        this.rvPeople = list;
        this.searchView = search;
    }
}
