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
     * Arguments bind by position. planetDaysValue through planetYearValue become firstText through
     * fourthText, so reordering these same-typed parameters still compiles but points the fields at
     * other views.
     */
    public FlowTextBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final Flow flowHelper,
        @NonNull final TextView daysLabel,
        @NonNull final TextView monthsLabel,
        @NonNull final TextView planetDaysValue,
        @NonNull final TextView planetMonthValue,
        @NonNull final TextView planetName,
        @NonNull final TextView planetYearValue,
        @NonNull final TextView yearsLabel) {
        this.firstText = planetDaysValue;
        this.secondText = planetMonthValue;
        this.thirdText = planetName;
        this.fourthText = planetYearValue;
    }

}
