/*
 * Binds the views of the fragment_compare_age layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up twenty-four ids under that root one after another,
 * stops at the first that finds nothing and throws with that id's resource name. When every lookup
 * succeeds, bind passes the root and all views to the constructor. The constructor only copies
 * arguments into final fields, so a binding refers to the same view objects for its whole life and
 * holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.views.CustomTimePicker;
import com.priredex.agecalculator.views.EditTextDatePicker;

/**
 * Date to date screen binding. The two date pickers, the two time pickers and the scroll view are
 * named after their role, the other views after their ids.
 */
public final class DateCalcBinding {
    /**
     * The view given to bind, which is the top of the inflated layout; it is typed as
     * ConstraintLayout because bind casts it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnCalculate;

    @NonNull
    public final GGAdview calculatorBannerAd;

    @NonNull
    public final CheckBox cbAndLive;

    @NonNull
    public final CheckBox cbSelectDateFrom;

    @NonNull
    public final CheckBox cbSelectDateTo;

    @NonNull
    public final LinearLayout counterWrapper1;

    @NonNull
    public final GGAdview dayToDayNativeAd;

    /**
     * Looked up by the parent_scroll_view id; the constructor takes it as parentScrollView and
     * stores it under this shorter name.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout section1;

    /**
     * Filled from time_picker_from, and endTimePicker from time_picker_to; the constructor
     * receives them as timePickerFrom and timePickerTo.
     */
    @NonNull
    public final CustomTimePicker startTimePicker;

    @NonNull
    public final CustomTimePicker endTimePicker;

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

    /**
     * Looked up by the camel-case id tvFromFormError, unlike the snake-case ids of most views
     * here; tvToFormError follows the same pattern.
     */
    @NonNull
    public final TextView tvFromFormError;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvToFormError;

    /**
     * Filled from layout_date_picker_from; in the constructor's parameter list it sits ninth,
     * after dayToDayNativeAd and before the scroll view, not next to the time pickers.
     */
    @NonNull
    public final EditTextDatePicker layoutDatePickerFrom;

    @NonNull
    public final EditTextDatePicker layoutDatePickerTo;

    /**
     * Arguments follow the order in which bind looks the ids up, not the field order. Two views of
     * the same type swapped here would still compile and would be stored in each other's fields.
     * bind passes them in the matching order.
     */
    public DateCalcBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnCalculate, @NonNull GGAdview calculatorBannerAd, @NonNull CheckBox cbAndLive, @NonNull CheckBox cbSelectDateFrom, @NonNull CheckBox cbSelectDateTo, @NonNull LinearLayout counterWrapper1, @NonNull GGAdview dayToDayNativeAd, @NonNull EditTextDatePicker layoutDatePickerFrom, @NonNull EditTextDatePicker layoutDatePickerTo, @NonNull ScrollView parentScrollView, @NonNull ConstraintLayout section1, @NonNull CustomTimePicker timePickerFrom, @NonNull CustomTimePicker timePickerTo, @NonNull TextView tvAgeDays, @NonNull TextView tvAgeHours, @NonNull TextView tvAgeMinutes, @NonNull TextView tvAgeMonths, @NonNull TextView tvAgeSeconds, @NonNull TextView tvAgeYear, @NonNull TextView tvFromFormError, @NonNull TextView tvPlaceholder, @NonNull TextView tvTitle, @NonNull TextView tvTo, @NonNull TextView tvToFormError) {
        this.root = root;
        this.btnCalculate = btnCalculate;
        this.calculatorBannerAd = calculatorBannerAd;
        this.cbAndLive = cbAndLive;
        this.cbSelectDateFrom = cbSelectDateFrom;
        this.cbSelectDateTo = cbSelectDateTo;
        this.counterWrapper1 = counterWrapper1;
        this.dayToDayNativeAd = dayToDayNativeAd;
        this.scrollView = parentScrollView;
        this.section1 = section1;
        this.startTimePicker = timePickerFrom;
        this.endTimePicker = timePickerTo;
        this.tvAgeDays = tvAgeDays;
        this.tvAgeHours = tvAgeHours;
        this.tvAgeMinutes = tvAgeMinutes;
        this.tvAgeMonths = tvAgeMonths;
        this.tvAgeSeconds = tvAgeSeconds;
        this.tvAgeYear = tvAgeYear;
        this.tvFromFormError = tvFromFormError;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
        this.tvToFormError = tvToFormError;
        this.layoutDatePickerFrom = layoutDatePickerFrom;
        this.layoutDatePickerTo = layoutDatePickerTo;
    }

    /**
     * Inflates the layout and binds it. parent is given to the inflater only so the root gets
     * layout parameters that fit that parent type. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static DateCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so attaching happens at most
        // once, below, and only when asked. With a null parent, the root's layout attributes from
        // the XML are dropped.
        View root = inflater.inflate(R.layout.fragment_compare_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true, a missing view throws after
        // the root is already inside the parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree. It throws NullPointerException naming the
     * first required id that is absent. It throws ClassCastException when a view with the right id
     * has another type, because each findViewById result is cast to the declared local type.
     */
    @NonNull
    public static DateCalcBinding bind(@NonNull View root) {
        // Holds the id of the lookup in progress; it is set before each findViewById, so after a
        // break it still names the id that failed.
        int id;
        // Views are checked in order and the first null ends the block; later ids are not
        // examined.
        missingId: {
            id = R.id.btn_calculate;
            MaterialButton btnCalculate = root.findViewById(id);
            if (btnCalculate == null) {
                break missingId;
            }
            // Example: if the layout lacks calculator_banner_ad, btn_calculate above was found and
            // id is set here. This lookup then returns null, and the break leaves id at
            // calculator_banner_ad for the message.
            id = R.id.calculator_banner_ad;
            GGAdview calculatorBannerAd = root.findViewById(id);
            if (calculatorBannerAd == null) {
                break missingId;
            }
            id = R.id.cb_and_live;
            CheckBox cbAndLive = root.findViewById(id);
            if (cbAndLive == null) {
                break missingId;
            }
            id = R.id.cb_select_date_from;
            CheckBox cbSelectDateFrom = root.findViewById(id);
            if (cbSelectDateFrom == null) {
                break missingId;
            }
            id = R.id.cb_select_date_to;
            CheckBox cbSelectDateTo = root.findViewById(id);
            if (cbSelectDateTo == null) {
                break missingId;
            }
            id = R.id.counter_wrapper_1;
            LinearLayout counterWrapper1 = root.findViewById(id);
            if (counterWrapper1 == null) {
                break missingId;
            }
            id = R.id.day_to_day_native_ad;
            GGAdview dayToDayNativeAd = root.findViewById(id);
            if (dayToDayNativeAd == null) {
                break missingId;
            }
            id = R.id.layout_date_picker_from;
            EditTextDatePicker layoutDatePickerFrom = root.findViewById(id);
            if (layoutDatePickerFrom == null) {
                break missingId;
            }
            id = R.id.layout_date_picker_to;
            EditTextDatePicker layoutDatePickerTo = root.findViewById(id);
            if (layoutDatePickerTo == null) {
                break missingId;
            }
            id = R.id.parent_scroll_view;
            ScrollView parentScrollView = root.findViewById(id);
            if (parentScrollView == null) {
                break missingId;
            }
            id = R.id.section_1;
            ConstraintLayout section1 = root.findViewById(id);
            if (section1 == null) {
                break missingId;
            }
            id = R.id.time_picker_from;
            CustomTimePicker timePickerFrom = root.findViewById(id);
            if (timePickerFrom == null) {
                break missingId;
            }
            id = R.id.time_picker_to;
            CustomTimePicker timePickerTo = root.findViewById(id);
            if (timePickerTo == null) {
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
            // Camel-case id, unlike its neighbours; if the layout renames it to a snake-case form,
            // this lookup returns null and bind throws.
            id = R.id.tvFromFormError;
            TextView tvFromFormError = root.findViewById(id);
            if (tvFromFormError == null) {
                break missingId;
            }
            id = R.id.tv_placeholder;
            TextView tvPlaceholder = root.findViewById(id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = root.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_to;
            TextView tvTo = root.findViewById(id);
            if (tvTo == null) {
                break missingId;
            }
            id = R.id.tvToFormError;
            TextView tvToFormError = root.findViewById(id);
            if (tvToFormError == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; this cast runs only after every lookup
            // succeeded.
            return new DateCalcBinding((ConstraintLayout) root, btnCalculate, calculatorBannerAd, cbAndLive, cbSelectDateFrom, cbSelectDateTo, counterWrapper1, dayToDayNativeAd, layoutDatePickerFrom, layoutDatePickerTo, parentScrollView, section1, timePickerFrom, timePickerTo, tvAgeDays, tvAgeHours, tvAgeMinutes, tvAgeMonths, tvAgeSeconds, tvAgeYear, tvFromFormError, tvPlaceholder, tvTitle, tvTo, tvToFormError);
        }
        // Reached only through a break. getResourceName turns the int id into a package:type/entry
        // string, so in the example above the name ends in id/calculator_banner_ad. This local
        // shares its name with the block label, which Java allows because labels and variables
        // live in separate namespaces.
        String missingId = root.getResources().getResourceName(id);
        // No binding object exists when this throws, so callers get either a complete binding or
        // an exception, never one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
