/*
 * Holds the views of step one of the add-birthday dialog. Fifteen are stored here as final fields,
 * and six more are handed to the AddBirthdayBinding constructor through super. The constructor is
 * the only code in this class; it copies references and does no lookup or checking.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Step one of the add-birthday dialog (dialog_add_birthday_one): name, gender, date and time of
 * birth, and the relation with its sub-category menu.
 */
public final class DialogAddBirthdayOneBinding extends AddBirthdayBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final TextView dialogOneError;

    @NonNull
    public final AutoCompleteTextView dropdownMenu;

    @NonNull
    public final ImageView ivClose;

    /**
     * The radio buttons are stored individually here. The RadioGroup parameters radioBirthdayCat
     * and radioGroupGender are passed to the superclass and get no field in this class.
     */
    @NonNull
    public final RadioButton rbCatFamily;

    @NonNull
    public final RadioButton rbCatFriends;

    @NonNull
    public final RadioButton rbCatPet;

    @NonNull
    public final RadioButton rbGenderFemale;

    @NonNull
    public final RadioButton rbGenderMale;

    @NonNull
    public final RadioButton rbGenderOther;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextInputLayout yoursMenu;

    /**
     * The parameter list takes customTimePicker fourth, before datePicker. super receives
     * cbTimePicker, datePicker, etName, the two RadioGroups, and then customTimePicker last. The
     * order in that call must match the superclass constructor, and same-typed arguments such as
     * the two RadioGroups would compile even if swapped.
     */
    public DialogAddBirthdayOneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull CheckBox cbTimePicker, @NonNull CustomTimePicker customTimePicker, @NonNull EditTextDatePicker datePicker, @NonNull TextView dialogOneError, @NonNull AutoCompleteTextView dropdownMenu, @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull RadioGroup radioBirthdayCat, @NonNull RadioGroup radioGroupGender, @NonNull RadioButton rbCatFamily, @NonNull RadioButton rbCatFriends, @NonNull RadioButton rbCatPet, @NonNull RadioButton rbGenderFemale, @NonNull RadioButton rbGenderMale, @NonNull RadioButton rbGenderOther, @NonNull TextView tvDob, @NonNull TextView tvGender, @NonNull TextView tvTitle, @NonNull TextInputLayout yoursMenu) {
        // Java requires super first, so the six inherited views are set before any field of this
        // class.
        super(cbTimePicker, datePicker, etName, radioBirthdayCat, radioGroupGender, customTimePicker);
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.dialogOneError = dialogOneError;
        this.dropdownMenu = dropdownMenu;
        this.ivClose = ivClose;
        this.rbCatFamily = rbCatFamily;
        this.rbCatFriends = rbCatFriends;
        this.rbCatPet = rbCatPet;
        this.rbGenderFemale = rbGenderFemale;
        this.rbGenderMale = rbGenderMale;
        this.rbGenderOther = rbGenderOther;
        this.tvDob = tvDob;
        this.tvGender = tvGender;
        this.tvTitle = tvTitle;
        this.yoursMenu = yoursMenu;
    }
}
