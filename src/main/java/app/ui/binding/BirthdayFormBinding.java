/*
 * Holds the twelve views of the step-two reminder form as public final fields that the constructor
 * sets once and nothing reassigns. DialogAddBirthdayTwoBinding extends this class and forwards
 * these views through super. Code typed to BirthdayFormBinding therefore reads the same checkboxes
 * and pickers as that binding.
 */
package app.ui.binding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * The reminder form of step two, as the click listeners read it: the reminder checkboxes and the
 * custom date and time. DialogAddBirthdayTwoBinding is the binding of that layout.
 */
public class BirthdayFormBinding {
    @NonNull
    public final CheckBox cb1Month;

    @NonNull
    public final CheckBox cb1Week;

    @NonNull
    public final CheckBox cb2Weeks;

    @NonNull
    public final CheckBox cbCustom;

    @NonNull
    public final CheckBox cbDayFive;

    @NonNull
    public final CheckBox cbDayFour;

    @NonNull
    public final CheckBox cbDayOne;

    @NonNull
    public final CheckBox cbDaySix;

    @NonNull
    public final CheckBox cbDayThree;

    @NonNull
    public final CheckBox cbDayTwo;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final CustomTimePicker timePicker;

    /**
     * Parameters are positional: the ten checkboxes come first and the date picker and time picker
     * come last. A caller that holds its views in another order must map them by name, as the
     * subclass does when it moves its time picker behind the date picker.
     */
    public BirthdayFormBinding(@NonNull CheckBox cb1Month, @NonNull CheckBox cb1Week, @NonNull CheckBox cb2Weeks, @NonNull CheckBox cbCustom, @NonNull CheckBox cbDayFive, @NonNull CheckBox cbDayFour, @NonNull CheckBox cbDayOne, @NonNull CheckBox cbDaySix, @NonNull CheckBox cbDayThree, @NonNull CheckBox cbDayTwo, @NonNull EditTextDatePicker datePicker, @NonNull CustomTimePicker timePicker) {
        this.cb1Month = cb1Month;
        this.cb1Week = cb1Week;
        this.cb2Weeks = cb2Weeks;
        this.cbCustom = cbCustom;
        this.cbDayFive = cbDayFive;
        this.cbDayFour = cbDayFour;
        this.cbDayOne = cbDayOne;
        this.cbDaySix = cbDaySix;
        this.cbDayThree = cbDayThree;
        this.cbDayTwo = cbDayTwo;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }
}
