/*
 * Holds the views of a reminder form: name and description fields, an EditTextDatePicker, a
 * CustomTimePicker with an all-day checkbox, a close icon, a next button, and error, select-time
 * and title labels.
 */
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

public final class ReminderEditBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * allDayBox and timePicker are separate fields, and nothing in this class links the checkbox
     * state to the picker.
     */
    @NonNull
    public final CheckBox allDayBox;

    @NonNull
    public final CustomTimePicker timePicker;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final EditText etEventDesc;

    @NonNull
    public final EditText etEventName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvFormError;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes twelve arguments and keeps eleven; caption, between ivClose and tvFormError, is
     * dropped. etEventDesc comes before etEventName, and four TextViews follow in a row, so a
     * misordered call compiles but binds the wrong view.
     */
    public ReminderEditBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton nextButton, @NonNull CheckBox allDayBox, @NonNull CustomTimePicker timePicker, @NonNull EditTextDatePicker datePicker, @NonNull EditText etEventDesc, @NonNull EditText etEventName, @NonNull ImageView ivClose, @NonNull TextView caption, @NonNull TextView tvFormError, @NonNull TextView tvSelectTime, @NonNull TextView tvTitle) {
        this.root = root;
        this.nextButton = nextButton;
        this.allDayBox = allDayBox;
        this.timePicker = timePicker;
        this.datePicker = datePicker;
        this.etEventDesc = etEventDesc;
        this.etEventName = etEventName;
        this.ivClose = ivClose;
        this.tvFormError = tvFormError;
        this.tvSelectTime = tvSelectTime;
        this.tvTitle = tvTitle;
    }
}
