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
    public final MaterialButton button;

    @NonNull
    public final CustomTimePicker timePicker;

    @NonNull
    public final TextView formError;

    @NonNull
    public final TextView subtitle;

    /**
     * icon, hint and label are accepted but dropped; arguments are positional, with formError before
     * hint and label and subtitle last.
     */
    public TimePickerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull CustomTimePicker timePicker, @NonNull ImageView icon, @NonNull TextView formError, @NonNull TextView hint, @NonNull TextView label, @NonNull TextView subtitle) {
        this.root = root;
        this.button = button;
        this.timePicker = timePicker;
        this.formError = formError;
        this.subtitle = subtitle;
    }
}
