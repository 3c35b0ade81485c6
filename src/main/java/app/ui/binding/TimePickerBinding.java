/*
 * Holds the views of a time entry step: root, a next button, a CustomTimePicker, an error TextView
 * and a skip TextView.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priredex.agecalculator.views.CustomTimePicker;

public final class TimePickerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final CustomTimePicker timePicker;

    @NonNull
    public final TextView formError;

    @NonNull
    public final TextView tvSkip;

    /**
     * icon, hint and label are accepted but dropped; arguments are positional, with formError before
     * hint and label and subtitle last.
     */
    public TimePickerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton nextButton, @NonNull CustomTimePicker timePicker, @NonNull ImageView icon, @NonNull TextView formError, @NonNull TextView hint, @NonNull TextView label, @NonNull TextView tvSkip) {
        // The last argument is tvSkip. formError, hint, label and tvSkip are TextViews in four
        // positions in a row, so the call's order alone decides which view becomes formError and
        // which becomes tvSkip.
        this.root = root;
        this.nextButton = nextButton;
        this.timePicker = timePicker;
        this.formError = formError;
        this.tvSkip = tvSkip;
    }
}
