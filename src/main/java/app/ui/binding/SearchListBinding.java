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
    public final ImageView btnBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final SearchView searchView;

    /**
     * All five views are kept as passed; searchView is the AppCompat SearchView, not
     * android.widget.SearchView.
     */
    public SearchListBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPeople, @NonNull SearchView searchView) {
        this.root = root;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.rvPeople = rvPeople;
        this.searchView = searchView;
    }
}
