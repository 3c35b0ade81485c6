/*
 * RecyclerView decoration that puts horizontal spacing on both sides of every item and vertical
 * spacing below every item. Spacing above is added only for the first item, so neighboring items
 * are separated by one vertical gap instead of two.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int horizontal, int vertical) {
        this.horizontalSpacing = horizontal;
        this.verticalSpacing = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Clearing the rect first means only the first item ever gets a top offset.
        outRect.set(0, 0, 0, 0);
        // An item being removed can report NO_POSITION, -1, and it simply gets no top spacing.
        int position = parent.getChildAdapterPosition(view);
        // only the first item gets spacing above it
        if (position == 0) {
            outRect.top = this.verticalSpacing;
        }
        outRect.right = this.horizontalSpacing;
        outRect.left = this.horizontalSpacing;
        outRect.bottom = this.verticalSpacing;
    }
}
