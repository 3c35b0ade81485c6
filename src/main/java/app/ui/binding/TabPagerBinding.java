/*
 * Holds a root layout with an ImageView, a ViewPager2 and a TabLayout.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * The pager and tabs are only stored, never connected, so tab selection and page changes need
     * a separate link such as TabLayoutMediator.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull ViewPager2 pager, @NonNull TabLayout tabs) {
        this.root = root;
        this.image = image;
        this.pager = pager;
        this.tabs = tabs;
    }
}
