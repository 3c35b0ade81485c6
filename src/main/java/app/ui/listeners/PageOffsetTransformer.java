/*
 * Shifts each ViewPager2 page horizontally in proportion to its position relative to the current
 * page.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageOffsetTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public PageOffsetTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "page");
        // With offset 100, the next page (position 1) moves by -100, pulling it left. The current
        // page (position 0) stays in place.
        view.setTranslationX(-offset * position);
    }
}
