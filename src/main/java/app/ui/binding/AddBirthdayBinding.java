package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * The birthday form of step one, as the click listeners read it: name, gender, date and time of
 * birth and the relation. DialogAddBirthdayOneBinding is the binding of that layout.
 */
public class AddBirthdayBinding {
    @NonNull
    public final CheckBox cbTimePicker;

    @NonNull
    public final EditTextDatePicker datePicker;

    @NonNull
    public final EditText etName;

    @NonNull
    public final RadioGroup radioBirthdayCat;

    @NonNull
    public final RadioGroup radioGroupGender;

    @NonNull
    public final CustomTimePicker timePicker;

    public AddBirthdayBinding(@NonNull CheckBox cbTimePicker, @NonNull EditTextDatePicker datePicker, @NonNull EditText etName, @NonNull RadioGroup radioBirthdayCat, @NonNull RadioGroup radioGroupGender, @NonNull CustomTimePicker timePicker) {
        this.cbTimePicker = cbTimePicker;
        this.datePicker = datePicker;
        this.etName = etName;
        this.radioBirthdayCat = radioBirthdayCat;
        this.radioGroupGender = radioGroupGender;
        this.timePicker = timePicker;
    }
}
