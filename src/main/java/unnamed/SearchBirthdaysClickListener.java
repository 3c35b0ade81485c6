/*
 * A click handler for the birthday search screen that either leaves the screen through the
 * fragment's NavController or opens its search field, reading both from the
 * SearchBirthdaysFragment at click time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;

import app.ui.binding.SearchListBinding;
import com.priredex.agecalculator.ui.fragment.SearchBirthdaysFragment;

/**
 * Action 0 calls navigateUp() on the fragment's nav controller, and action 1 expands the search view. Other
 * actions throw a NullPointerException.
 */
public final class SearchBirthdaysClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public SearchBirthdaysClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchListBinding searchListBinding;
        SearchView searchView;
        NavController navController;
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            searchListBinding = ((SearchBirthdaysFragment) this.fragment).binding;
            // A null binding or searchView makes action 1 a no-op.
            if (searchListBinding == null || (searchView = searchListBinding.searchView) == null) {
                return;
            }
            searchView.setIconified(false);
        } else {
            // Unlike the binding, navController is not null-checked, so it must be set before
            // action 0 can be clicked.
            navController = ((SearchBirthdaysFragment) this.fragment).navController;
            navController.navigateUp();
        }
    }
}
