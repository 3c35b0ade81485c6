package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class SlideOffsetTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public SlideOffsetTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "page");
        final float shift = -offset;
        // Same shift as PageOffsetTransformer. For example, offset 40 and position -1 give
        // translationX 40.
        view.setTranslationX(shift * position);
    }
}
