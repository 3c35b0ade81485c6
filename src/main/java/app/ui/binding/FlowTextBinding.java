package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlowTextBinding {

    @NonNull
    public final TextView planetDaysValue;
    @NonNull
    public final TextView planetYearValue;
    @NonNull
    public final TextView planetMonthValue;
    @NonNull
    public final TextView planetName;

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
        this.planetDaysValue = planetDaysValue;
        this.planetMonthValue = planetMonthValue;
        this.planetName = planetName;
        this.planetYearValue = planetYearValue;
    }

}
