package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView exThreeDayText;

    @NonNull
    public final View exThreeDotView;

    /**
     * All three views are stored as given; exThreeDotView may be any View, not one widget type.
     */
    public FrameTextBinding(@NonNull FrameLayout frame, @NonNull TextView exThreeDayText, @NonNull View exThreeDotView) {
        this.frame = frame;
        this.exThreeDayText = exThreeDayText;
        this.exThreeDotView = exThreeDotView;
    }
}
