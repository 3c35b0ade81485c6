package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlowTextBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Arguments bind by position. label3 through label6 become firstText through fourthText, so
     * reordering these same-typed parameters still compiles but points the fields at other views.
     */
    public FlowTextBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final Flow flowHelper,
        @NonNull final TextView label1,
        @NonNull final TextView label2,
        @NonNull final TextView label3,
        @NonNull final TextView label4,
        @NonNull final TextView label5,
        @NonNull final TextView label6,
        @NonNull final TextView label7) {
        this.firstText = label3;
        this.secondText = label4;
        this.thirdText = label5;
        this.fourthText = label6;
    }

}
