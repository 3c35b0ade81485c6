/*
 * Binds the views of the fragment_pet_age layout, whose root is a ScrollView, to typed final
 * fields. inflate creates the tree and passes its root to bind. bind looks up thirty-five ids one
 * at a time, stops at the first missing one and throws with its resource name. Otherwise it hands
 * the root and every view to the constructor. The constructor only stores the references, so the
 * binding keeps no state beyond them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Pet age screen binding. The date picker is datePicker and the form error text is tvPetInfo; the
 * other views are named after their ids.
 */
public final class PetAgeFragmentBinding {
    /**
     * The view bind received, cast to ScrollView; every other field is found by searching from it.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Typed as ImageView though named like a button, so btn_back in the layout must be an
     * ImageView or a subclass; any other type makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * Only Button is required here, while DateCalcBinding reads the same btn_calculate id as a
     * MaterialButton; each binding checks its own layout's view.
     */
    @NonNull
    public final Button btnCalculate;

    @NonNull
    public final Button btnCalculateOthers;

    @NonNull
    public final MaterialButton btnFeedback;

    @NonNull
    public final CheckBox cbAge;

    @NonNull
    public final LinearLayout counterWrapper1;

    @NonNull
    public final EditText etFeedback;

    /**
     * bind reads no text from etPetAge or etRatio and sets no input type, so whatever the layout
     * declares for them applies.
     */
    @NonNull
    public final EditText etPetAge;

    @NonNull
    public final EditText etRatio;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final ImageView ivPet;

    @NonNull
    public final EditTextDatePicker layoutDatePicker;

    /**
     * The TextInputLayout with id menu; the AutoCompleteTextView petMenu is looked up separately
     * by its own id, so both must exist in the layout.
     */
    @NonNull
    public final TextInputLayout menu;

    @NonNull
    public final ConstraintLayout petAgeWrapper;

    @NonNull
    public final AutoCompleteTextView petMenu;

    /**
     * bind only finds this RecyclerView and sets no adapter, so it shows no items until a caller
     * attaches one.
     */
    @NonNull
    public final RecyclerView rvLived;

    @NonNull
    public final ConstraintLayout section1;

    @NonNull
    public final ConstraintLayout sectionOthers;

    @NonNull
    public final TextView tvAgeDays;

    @NonNull
    public final TextView tvAgeHours;

    @NonNull
    public final TextView tvAgeMinutes;

    @NonNull
    public final TextView tvAgeMonths;

    @NonNull
    public final TextView tvAgeSeconds;

    @NonNull
    public final TextView tvAgeYear;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvErrorFeedback;

    /**
     * Looked up by the tv_form_error id; the constructor receives it as tvFormError and stores it
     * here.
     */
    @NonNull
    public final TextView tvPetInfo;

    @NonNull
    public final TextView tvHumanYear;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLived;

    @NonNull
    public final TextView tvNotFound;

    @NonNull
    public final TextView tvPetAge;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetYears;

    @NonNull
    public final TextView tvWhatWeMissed;

    /**
     * Parameters come in the order bind looks the ids up, with tvFormError twenty-eighth. Many
     * parameters share the TextView type, so two swapped here would compile and land in each
     * other's fields.
     */
    public PetAgeFragmentBinding(@NonNull ScrollView root, @NonNull ImageView btnBack, @NonNull Button btnCalculate, @NonNull Button btnCalculateOthers, @NonNull MaterialButton btnFeedback, @NonNull CheckBox cbAge, @NonNull LinearLayout counterWrapper1, @NonNull EditText etFeedback, @NonNull EditText etPetAge, @NonNull EditText etRatio, @NonNull ImageView ivFace, @NonNull ImageView ivPet, @NonNull EditTextDatePicker layoutDatePicker, @NonNull TextInputLayout menu, @NonNull ConstraintLayout petAgeWrapper, @NonNull AutoCompleteTextView petMenu, @NonNull RecyclerView rvLived, @NonNull ConstraintLayout section1, @NonNull ConstraintLayout sectionOthers, @NonNull TextView tvAgeDays, @NonNull TextView tvAgeHours, @NonNull TextView tvAgeMinutes, @NonNull TextView tvAgeMonths, @NonNull TextView tvAgeSeconds, @NonNull TextView tvAgeYear, @NonNull TextView tvDescription, @NonNull TextView tvErrorFeedback, @NonNull TextView tvFormError, @NonNull TextView tvHumanYear, @NonNull TextView tvLabel, @NonNull TextView tvLived, @NonNull TextView tvNotFound, @NonNull TextView tvPetAge, @NonNull TextView tvPetName, @NonNull TextView tvPetYears, @NonNull TextView tvWhatWeMissed) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnCalculateOthers = btnCalculateOthers;
        this.btnFeedback = btnFeedback;
        this.cbAge = cbAge;
        this.counterWrapper1 = counterWrapper1;
        this.etFeedback = etFeedback;
        this.etPetAge = etPetAge;
        this.etRatio = etRatio;
        this.ivFace = ivFace;
        this.ivPet = ivPet;
        this.layoutDatePicker = layoutDatePicker;
        this.menu = menu;
        this.petAgeWrapper = petAgeWrapper;
        this.petMenu = petMenu;
        this.rvLived = rvLived;
        this.section1 = section1;
        this.sectionOthers = sectionOthers;
        this.tvAgeDays = tvAgeDays;
        this.tvAgeHours = tvAgeHours;
        this.tvAgeMinutes = tvAgeMinutes;
        this.tvAgeMonths = tvAgeMonths;
        this.tvAgeSeconds = tvAgeSeconds;
        this.tvAgeYear = tvAgeYear;
        this.tvDescription = tvDescription;
        this.tvErrorFeedback = tvErrorFeedback;
        // The only field whose name differs from its parameter: tvFormError is stored as
        // tvPetInfo.
        this.tvPetInfo = tvFormError;
        this.tvHumanYear = tvHumanYear;
        this.tvLabel = tvLabel;
        this.tvLived = tvLived;
        this.tvNotFound = tvNotFound;
        this.tvPetAge = tvPetAge;
        this.tvPetName = tvPetName;
        this.tvPetYears = tvPetYears;
        this.tvWhatWeMissed = tvWhatWeMissed;
    }

    /**
     * Inflates fragment_pet_age and binds it. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static PetAgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. parent only supplies layout parameters for the root,
        // and the addView call below does the attaching, so it happens at most once.
        View root = inflater.inflate(R.layout.fragment_pet_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root added just above stays in the parent even though no binding is
        // returned.
        return bind(root);
    }

    /**
     * Works on any view tree that holds the thirty-five ids with the expected types. It throws
     * NullPointerException naming the first absent id, and the findViewById cast throws
     * ClassCastException when an id exists with the wrong type. A root that is not a ScrollView
     * fails only at the final cast, after all lookups.
     */
    @NonNull
    public static PetAgeFragmentBinding bind(@NonNull View root) {
        // Always the id of the most recent lookup, so after a break it is the one that returned
        // null.
        int id;
        // Views are checked in order and the first null ends the block; later ids are not
        // examined.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = root.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_calculate;
            Button btnCalculate = root.findViewById(id);
            if (btnCalculate == null) {
                break missingId;
            }
            id = R.id.btn_calculate_others;
            Button btnCalculateOthers = root.findViewById(id);
            if (btnCalculateOthers == null) {
                break missingId;
            }
            id = R.id.btn_feedback;
            MaterialButton btnFeedback = root.findViewById(id);
            if (btnFeedback == null) {
                break missingId;
            }
            id = R.id.cb_age;
            CheckBox cbAge = root.findViewById(id);
            if (cbAge == null) {
                break missingId;
            }
            id = R.id.counter_wrapper_1;
            LinearLayout counterWrapper1 = root.findViewById(id);
            if (counterWrapper1 == null) {
                break missingId;
            }
            id = R.id.et_feedback;
            EditText etFeedback = root.findViewById(id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.et_pet_age;
            EditText etPetAge = root.findViewById(id);
            if (etPetAge == null) {
                break missingId;
            }
            id = R.id.et_ratio;
            EditText etRatio = root.findViewById(id);
            if (etRatio == null) {
                break missingId;
            }
            id = R.id.iv_face;
            ImageView ivFace = root.findViewById(id);
            if (ivFace == null) {
                break missingId;
            }
            id = R.id.iv_pet;
            ImageView ivPet = root.findViewById(id);
            if (ivPet == null) {
                break missingId;
            }
            id = R.id.layout_date_picker;
            EditTextDatePicker layoutDatePicker = root.findViewById(id);
            if (layoutDatePicker == null) {
                break missingId;
            }
            id = R.id.menu;
            TextInputLayout menu = root.findViewById(id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.pet_age_wrapper;
            ConstraintLayout petAgeWrapper = root.findViewById(id);
            if (petAgeWrapper == null) {
                break missingId;
            }
            // Example: if pet_menu is absent, the fourteen lookups before it succeed and id is set
            // to pet_menu here. findViewById returns null, and the break skips the remaining
            // twenty lookups, leaving id at pet_menu.
            id = R.id.pet_menu;
            AutoCompleteTextView petMenu = root.findViewById(id);
            if (petMenu == null) {
                break missingId;
            }
            id = R.id.rv_lived;
            RecyclerView rvLived = root.findViewById(id);
            if (rvLived == null) {
                break missingId;
            }
            id = R.id.section_1;
            ConstraintLayout section1 = root.findViewById(id);
            if (section1 == null) {
                break missingId;
            }
            id = R.id.section_others;
            ConstraintLayout sectionOthers = root.findViewById(id);
            if (sectionOthers == null) {
                break missingId;
            }
            id = R.id.tv_age_days;
            TextView tvAgeDays = root.findViewById(id);
            if (tvAgeDays == null) {
                break missingId;
            }
            id = R.id.tv_age_hours;
            TextView tvAgeHours = root.findViewById(id);
            if (tvAgeHours == null) {
                break missingId;
            }
            id = R.id.tv_age_minutes;
            TextView tvAgeMinutes = root.findViewById(id);
            if (tvAgeMinutes == null) {
                break missingId;
            }
            id = R.id.tv_age_months;
            TextView tvAgeMonths = root.findViewById(id);
            if (tvAgeMonths == null) {
                break missingId;
            }
            id = R.id.tv_age_seconds;
            TextView tvAgeSeconds = root.findViewById(id);
            if (tvAgeSeconds == null) {
                break missingId;
            }
            id = R.id.tv_age_year;
            TextView tvAgeYear = root.findViewById(id);
            if (tvAgeYear == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = root.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_error_feedback;
            TextView tvErrorFeedback = root.findViewById(id);
            if (tvErrorFeedback == null) {
                break missingId;
            }
            // This lookup fills the tvPetInfo field; if the layout renames the id without this
            // line changing, bind throws with tv_form_error in the message.
            id = R.id.tv_form_error;
            TextView tvFormError = root.findViewById(id);
            if (tvFormError == null) {
                break missingId;
            }
            id = R.id.tv_human_year;
            TextView tvHumanYear = root.findViewById(id);
            if (tvHumanYear == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = root.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_lived;
            TextView tvLived = root.findViewById(id);
            if (tvLived == null) {
                break missingId;
            }
            id = R.id.tv_not_found;
            TextView tvNotFound = root.findViewById(id);
            if (tvNotFound == null) {
                break missingId;
            }
            id = R.id.tv_pet_age;
            TextView tvPetAge = root.findViewById(id);
            if (tvPetAge == null) {
                break missingId;
            }
            id = R.id.tv_pet_name;
            TextView tvPetName = root.findViewById(id);
            if (tvPetName == null) {
                break missingId;
            }
            id = R.id.tv_pet_years;
            TextView tvPetYears = root.findViewById(id);
            if (tvPetYears == null) {
                break missingId;
            }
            id = R.id.tv_what_we_missed;
            TextView tvWhatWeMissed = root.findViewById(id);
            if (tvWhatWeMissed == null) {
                break missingId;
            }

            // The layout root must be a ScrollView; this cast runs only after every lookup
            // succeeded.
            return new PetAgeFragmentBinding((ScrollView) root, btnBack, btnCalculate, btnCalculateOthers, btnFeedback, cbAge, counterWrapper1, etFeedback, etPetAge, etRatio, ivFace, ivPet, layoutDatePicker, menu, petAgeWrapper, petMenu, rvLived, section1, sectionOthers, tvAgeDays, tvAgeHours, tvAgeMinutes, tvAgeMonths, tvAgeSeconds, tvAgeYear, tvDescription, tvErrorFeedback, tvFormError, tvHumanYear, tvLabel, tvLived, tvNotFound, tvPetAge, tvPetName, tvPetYears, tvWhatWeMissed);
        }
        // Runs only after a break. getResourceName returns the full name in package:type/entry
        // form, so in the example above the message ends with id/pet_menu. The local shares its
        // name with the block label, which Java permits because labels have their own namespace.
        String missingId = root.getResources().getResourceName(id);
        // No binding exists when this throws, and the views already found are discarded with the
        // locals.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
