package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds pixel spacing around each item. Left, right and bottom always get it, and only the first
 * item also gets top spacing.
 */
public final class SpacingItemDecoration extends RecyclerView.l {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int horizontal, int vertical) {
        this.horizontalSpacing = horizontal;
        this.verticalSpacing = vertical;
    }

    @Override
    public void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.y_2 state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.n layoutParams = (RecyclerView.n) view.getLayoutParams();
        layoutParams.a();
        // Offsets are reset on every call, so values left over from a recycled view never carry
        // into this item.
        rect.set(0, 0, 0, 0);
        RecyclerView.b0_2 viewHolder = RecyclerView.K(view);
        // A view without a holder gets position -1 and so never receives the top spacing.
        int position = viewHolder != null ? viewHolder.n() : -1;
        // only the first item gets spacing above it
        if (position == 0) {
            rect.top = this.verticalSpacing;
        }
        // Because each item adds only bottom spacing, adjacent items end up exactly one
        // verticalSpacing apart.
        int i = this.horizontalSpacing;
        rect.right = i;
        rect.left = i;
        rect.bottom = this.verticalSpacing;
    }
}
