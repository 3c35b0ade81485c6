package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Binding for the reminder editor: time and date pickers, two text fields, a checkbox and a
 * button.
 */
public final class ReminderEditBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CustomTimePicker timePicker;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final EditText first;

    @NonNull
    public final EditText second;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView summary;

    /**
     * caption is the only one of twelve arguments not stored; the other eleven stay reachable
     * through public fields of the same names.
     */
    public ReminderEditBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull CheckBox checkBox, @NonNull CustomTimePicker timePicker, @NonNull EditTextDatePicker datePicker, @NonNull EditText first, @NonNull EditText second, @NonNull ImageView icon, @NonNull TextView caption, @NonNull TextView label, @NonNull TextView hint, @NonNull TextView summary) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.timePicker = timePicker;
        this.datePicker = datePicker;
        this.first = first;
        this.second = second;
        this.icon = icon;
        this.label = label;
        this.hint = hint;
        this.summary = summary;
    }
}
