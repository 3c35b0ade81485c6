/*
 * RecyclerView decoration that puts the same horizontal gap on both sides of every item and leaves
 * top and bottom untouched.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public HorizontalMarginItemDecoration(@NotNull Context context, int spacing) {
        Intrinsics.checkNotNullParameter(context, "context");
        // spacing arrives as a dimension resource id and is stored in pixels. The cast truncates,
        // so 10.5px becomes 10.
        this.spacing = (int) (context.getResources().getDimension(spacing));
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each item gets the gap on both sides, so two neighbours end up 2 × spacing apart.
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
