/*
 * Holds hour and minute EditTexts, AM and PM RadioButtons and a divider View for entering a time
 * of day.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DateInputBinding {
    @NonNull
    public final EditText hourField;

    @NonNull
    public final EditText minuteField;

    @NonNull
    public final RadioButton amButton;

    @NonNull
    public final RadioButton pmButton;

    @NonNull
    public final View divider;

    /**
     * root, radioGroup and label are accepted but not kept, so the choice between AM and PM can
     * only be read from amButton and pmButton themselves. hourField and minuteField share a type,
     * so a swap compiles.
     */
    public DateInputBinding(@NonNull ConstraintLayout root, @NonNull EditText hourField, @NonNull EditText minuteField, @NonNull RadioButton amButton, @NonNull RadioButton pmButton, @NonNull RadioGroup radioGroup, @NonNull View divider, @NonNull TextView label) {
        this.hourField = hourField;
        this.minuteField = minuteField;
        this.amButton = amButton;
        this.pmButton = pmButton;
        this.divider = divider;
    }
}
