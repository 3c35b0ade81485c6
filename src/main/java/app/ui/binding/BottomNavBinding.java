/*
 * Keeps the root ConstraintLayout and the BottomNavigationView of a screen for later use.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * fragmentContainer is required but discarded, so the container view is not reachable through
     * this binding.
     */
    public BottomNavBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNav, @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.bottomNav = bottomNav;
    }
}
