/*
 * Holds the views of step two of the add-birthday dialog. Twelve of them, the ten checkboxes and
 * the date and time pickers, go up through super into BirthdayFormBinding, so code typed to that
 * class reads them from this binding. The ten views that only this layout uses are kept here as
 * final fields.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Step two of the add-birthday dialog (dialog_add_birthday_two): the reminder checkboxes and the
 * custom date and time.
 */
public final class DialogAddBirthdayTwoBinding extends BirthdayFormBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final TextView dialogTwoError;

    /**
     * A ConstraintLayout Flow helper, which positions the views it references rather than showing
     * content of its own.
     */
    @NonNull
    public final Flow flowCbs;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout timePickerWrapper;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYouWillBeReminded;

    /**
     * Takes customTimePicker before datePicker, while BirthdayFormBinding expects the date picker
     * first, so the super call reorders them. Because the two pickers have different types, a
     * wrong order there fails to compile; a swap among the ten CheckBoxes would not.
     */
    public DialogAddBirthdayTwoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDone, @NonNull CheckBox cb1Month, @NonNull CheckBox cb1Week, @NonNull CheckBox cb2Weeks, @NonNull CheckBox cbCustom, @NonNull CheckBox cbDayFive, @NonNull CheckBox cbDayFour, @NonNull CheckBox cbDayOne, @NonNull CheckBox cbDaySix, @NonNull CheckBox cbDayThree, @NonNull CheckBox cbDayTwo, @NonNull CustomTimePicker customTimePicker, @NonNull EditTextDatePicker datePicker, @NonNull TextView dialogTwoError, @NonNull Flow flowCbs, @NonNull ImageView ivClose, @NonNull ConstraintLayout timePickerWrapper, @NonNull TextView tvSelectDate, @NonNull TextView tvSelectTime, @NonNull TextView tvTitle, @NonNull TextView tvYouWillBeReminded) {
        super(cb1Month, cb1Week, cb2Weeks, cbCustom, cbDayFive, cbDayFour, cbDayOne, cbDaySix, cbDayThree, cbDayTwo, datePicker, customTimePicker);
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.dialogTwoError = dialogTwoError;
        this.flowCbs = flowCbs;
        this.ivClose = ivClose;
        this.timePickerWrapper = timePickerWrapper;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectTime = tvSelectTime;
        this.tvTitle = tvTitle;
        this.tvYouWillBeReminded = tvYouWillBeReminded;
    }
}
