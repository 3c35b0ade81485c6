package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView text;

    @NonNull
    public final View divider;

    // The same views as text and divider, under the names the calendar day cell uses.
    @NonNull
    public final TextView exThreeDayText;

    @NonNull
    public final View exThreeDotView;

    /**
     * All three views are stored as given; divider may be any View, not one widget type.
     */
    public FrameTextBinding(@NonNull FrameLayout frame, @NonNull TextView text, @NonNull View divider) {
        this.frame = frame;
        this.text = text;
        this.divider = divider;
        this.exThreeDayText = text;
        this.exThreeDotView = divider;
    }
}
