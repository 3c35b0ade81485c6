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
    public final EditText firstField;

    @NonNull
    public final EditText secondField;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final View divider;

    /**
     * root, radioGroup and label are accepted but not stored, so the group holding both radio
     * buttons is unreachable here; selection must be read from the buttons themselves.
     */
    public DateInputBinding(@NonNull ConstraintLayout root, @NonNull EditText firstField, @NonNull EditText secondField, @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond, @NonNull RadioGroup radioGroup, @NonNull View divider, @NonNull TextView label) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.divider = divider;
    }
}
