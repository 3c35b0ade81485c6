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
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    // The same view as title, under the name the time picker's click listener uses.
    @NonNull
    public final TextView formError;

    /**
     * icon, hint and label are accepted but dropped; arguments are positional, with title before
     * hint and label and subtitle last.
     */
    public TimePickerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull CustomTimePicker timePicker, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView hint, @NonNull TextView label, @NonNull TextView subtitle) {
        this.root = root;
        this.button = button;
        this.timePicker = timePicker;
        this.title = title;
        this.subtitle = subtitle;
        this.formError = title;
    }
}
