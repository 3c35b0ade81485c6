/*
 * Handles the home screen's main action button, with two paths chosen by the view model's isHuman.
 * For a human, a valid birthday from the date picker is stored in the repository, and a
 * time-picker dialog opens, prefilled from the stored hour and minute preferences. Otherwise it
 * gathers an optional typed age and the picked date into a Bundle, adds the selected pet type, and
 * navigates to the pet-age screen. Picker errors reach the user through showError, and an empty
 * error string means the input passed validation.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

import app.ui.AppPreferences;
import app.ui.binding.MainBinding;
import app.dialog.birthday.TimePickerDialogFragment;
import app.viewmodel.HomeViewModel;
import app.util.AppUtils;

public final class HomeButtonListener implements View.OnClickListener {
    public final MainHomeFragment fragment;

    public HomeButtonListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getViewModel().isHuman()) {
            MainHomeFragment homeFragment = this.fragment;
            MainBinding binding = homeFragment.binding;
            // errorMessage stays null when there is no binding or picker, and then the human path
            // does nothing at all.
            String errorMessage = null;
            if (binding != null) {
                EditTextDatePicker datePicker = binding.layoutDatePicker;
                if (datePicker != null) {
                    errorMessage = datePicker.getValidationError(true);
                }
            }
            if (errorMessage != null) {
                // showError also receives the empty string on success, so it runs before the
                // dialog opens on every valid submission.
                homeFragment.getViewModel().showError(errorMessage);
                if (errorMessage.length() == 0) {
                    MainBinding pickerBinding = homeFragment.binding;
                    EditTextDatePicker datePicker = pickerBinding != null ? pickerBinding.layoutDatePicker : null;
                    SimpleCalendarDateModel dateObj = datePicker != null ? datePicker.getSimpleDateObject() : null;
                    if (dateObj != null) {
                        HomeViewModel viewModel = homeFragment.getViewModel();
                        long msTimestamp = dateObj.getDateOnlyTimeStamp(false);

                        // The date-only timestamp is saved before the time dialog appears.
                        viewModel.birthdaysRepository.setBirthdayTimestamp(msTimestamp);

                        AppPreferences prefs = homeFragment.getViewModel().birthdaysRepository.preferences();
                        // A missing hour or minute preference reads as -1 and is passed to the
                        // dialog unchanged.
                        final int hours = (prefs.prefs.getInt(prefs.hourKey, -1));
                        final int minutes = (prefs.prefs.getInt(prefs.minutesKey, -1));
                        Bundle args = new Bundle();
                        args.putInt("TIMER_DIALOG_HOURS", hours);
                        args.putInt("TIMER_DIALOG_MINUTES", minutes);
                        TimePickerDialogFragment timePickerDialog = new TimePickerDialogFragment();
                        timePickerDialog.setArguments(args);
                        // The dialog is kept on the fragment and shown on the child fragment
                        // manager under the fragment's log tag.
                        homeFragment.datePickerDialog = timePickerDialog;
                        FragmentManager fragmentManager = homeFragment.getChildFragmentManager();
                        timePickerDialog.show(fragmentManager, homeFragment.logTag);
                    }

                }
            }
        }
        else {
            MainHomeFragment homeFragment = this.fragment;
            MainBinding binding = homeFragment.binding;
            String errorMessage = null;
            if (binding != null) {
                EditTextDatePicker datePicker = binding.layoutDatePicker;
                if (datePicker != null) {
                    errorMessage = datePicker.getValidationError(true);
                }
            }
            // args holds only what the pet path gathers. Keys never set are simply absent from the
            // Bundle.
            Bundle args = new Bundle();
            Number ratio = null;
            // A missing binding or picker leaves errorMessage null and skips this whole block, so
            // navigation carries only the pet type.
            if (errorMessage != null) {
                MainBinding checkBoxBinding = homeFragment.binding;
                CheckBox checkBox = null;
                if (checkBoxBinding != null) checkBox = checkBoxBinding.cbPetAge;
                if (checkBox != null) {
                    // When the box is ticked, the typed age is used and a date error does not
                    // block navigation. An empty age field shows an error and ends the click.
                    if (checkBox.isChecked()) {
                        MainBinding inputBinding = homeFragment.binding;
                        Editable text = null;
                        EditText editText = inputBinding != null ? inputBinding.etPetAge : null;
                        if (editText != null)
                            text = editText.getText();
                        String petAgeText = text != null ? text.toString() : null;
                        if (petAgeText == null || petAgeText.length() == 0) {
                            homeFragment.getViewModel().showError("Pet age cannot be empty");
                            return;
                        }
                        homeFragment.getViewModel().showError("");
                        // The text is parsed as-is, so "7" gives 7. showError("") runs just
                        // before, replacing an earlier message.
                        ratio = Integer.parseInt(petAgeText);
                    }
                    else {
                        // When the box is unticked, the date is required: a non-empty picker error
                        // is shown and the click ends.
                        int length = errorMessage.length();
                        if (length > 0) {
                            homeFragment.getViewModel().showError(errorMessage);
                            return;
                        }
                    }


                    // The date is only passed on when the date picker reported no error
                    if (errorMessage.length() == 0) {
                        MainBinding recheckBinding = homeFragment.binding;
                        EditTextDatePicker datePicker = null;
                        if (recheckBinding != null)
                            datePicker = recheckBinding.layoutDatePicker;
                        if (datePicker != null) {
                            // The picker is validated a second time here. A non-empty result shows
                            // that error and stops without navigating.
                            errorMessage = datePicker.getValidationError(true);
                        } else {
                            errorMessage = null;
                        }
                        if (errorMessage != null) {

                            if (errorMessage.length() > 0) {
                                homeFragment.getViewModel().showError(errorMessage);
                                return;
                            }
                            MainBinding dateBinding = homeFragment.binding;
                            EditTextDatePicker checkedPicker = dateBinding != null ? dateBinding.layoutDatePicker : null;
                            SimpleCalendarDateModel dateObj = checkedPicker != null ? checkedPicker.getSimpleDateObject() : null;
                            String key = "dateObject";

                            args.putParcelable(key, dateObj);
                        }
                    }
                }
            }

            // ratio is set only on the ticked path. For example, age 7 with an invalid date sends
            // ratio 7 and no dateObject, while an unticked valid date sends dateObject and no
            // ratio.
            if (ratio != null) {

                String key = "ratio";

                args.putInt(key, ratio.intValue());
            }

            String key = "petType";

            // This is ownerTypeLive's current value, which is null if that LiveData has never been
            // given one.
            args.putString(key, homeFragment.getViewModel().ownerTypeLive.getValue());

            NavController navController = homeFragment.navController;
            // AppUtils.navigate gets the current destination id along with the action id.
            AppUtils.navigate(navController, R.id.mainHomeFragment, R.id.action_mainHomeFragment_to_petAgeFragment2, args);

        }
    }
}
