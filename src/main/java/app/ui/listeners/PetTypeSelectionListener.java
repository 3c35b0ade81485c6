/*
 * Switches the home form between human and pet input when the owner-type spinner changes. The
 * chosen label is read from the fragment's adapter and written to the view model's
 * ownerTypeSelection. The view model's isHuman then decides which views AppUtils.animateVisibility
 * shows or hides. Every view is looked up through the fragment's binding at the moment of use, and
 * a missing binding or view skips only that change.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.agecalculator.ui.fragment.MainHomeFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

import app.ui.binding.MainBinding;
import app.viewmodel.HomeViewModel;
import app.util.AppUtils;

public final class PetTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MainHomeFragment fragment;

    public PetTypeSelectionListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        {
            HomeViewModel viewModel = this.fragment.getViewModel();
            ArrayAdapter<String> spinnerAdapter = this.fragment.adapter;

            // getItem returns the label at the spinner position. A null label is replaced with
            // "Human", so ownerTypeSelection always receives a value.
            String ownerType = spinnerAdapter.getItem(position);
            if(ownerType == null) ownerType = "Human";
            viewModel.ownerTypeSelection.setValue(ownerType);

            // Human layout: the pet-age wrapper is hidden but keeps its space (INVISIBLE), and the
            // date picker and human label appear. The pet-age prompt and checkbox are removed from
            // the layout (GONE). Each change uses the same duration argument of 50.
            if (this.fragment.getViewModel().isHuman()) {
                MainBinding panelBinding = this.fragment.binding;
                ConstraintLayout panel = null;
                if (panelBinding != null) {
                    panel = panelBinding.petAgeWrapper;
                }
                if (panel != null) {
                    AppUtils.animateVisibility(panel, ConstraintLayout.INVISIBLE, 50);
                }

                MainBinding datePickerBinding = this.fragment.binding;
                EditTextDatePicker datePicker = null;
                if (datePickerBinding != null) {
                    datePicker = datePickerBinding.layoutDatePicker;
                }
                if (datePicker != null) {
                    AppUtils.animateVisibility(datePicker, View.VISIBLE, 50);
                }

                MainBinding textFourthBinding = this.fragment.binding;
                TextView textFourth = null;
                if (textFourthBinding != null) {
                    textFourth = textFourthBinding.tvHumanLabel;
                }
                if (textFourth != null) {
                    AppUtils.animateVisibility(textFourth, View.VISIBLE, 50);
                }

                MainBinding textFirstBinding = this.fragment.binding;
                TextView textFirst = null;
                if (textFirstBinding != null) {
                    textFirst = textFirstBinding.tvEnterPetAge;
                }
                if (textFirst != null) {
                    AppUtils.animateVisibility(textFirst, View.GONE, 50);
                }

                MainBinding checkBoxBinding = this.fragment.binding;
                CheckBox checkBox = null;
                if (checkBoxBinding != null) {
                    checkBox = checkBoxBinding.cbPetAge;
                }
                if (checkBox != null) {
                    AppUtils.animateVisibility(checkBox, View.GONE, 50);
                }

                // The checkbox is also unticked, so when the user switches back to a pet the
                // typed-age path starts off and HomeButtonListener requires a valid date.
                MainBinding uncheckBinding = this.fragment.binding;
                CheckBox checkBoxToUncheck = null;
                if (uncheckBinding != null) {
                    checkBoxToUncheck = uncheckBinding.cbPetAge;
                }
                if (checkBoxToUncheck != null) {
                    checkBoxToUncheck.setChecked(false);

                }
            }
            else {
                // Pet layout: the human label turns INVISIBLE, and the pet-age prompt and checkbox
                // become visible. The date picker and the pet-age wrapper are not touched, so they
                // keep whatever visibility they had.
                MainBinding textFourthBinding = this.fragment.binding;
                TextView textFourth = null;
                if (textFourthBinding != null) {
                    textFourth = textFourthBinding.tvHumanLabel;
                }
                if (textFourth != null) {
                    AppUtils.animateVisibility(textFourth, View.INVISIBLE, 50);
                }
                MainBinding textFirstBinding = this.fragment.binding;
                TextView textFirst = null;
                if (textFirstBinding != null) {
                    textFirst = textFirstBinding.tvEnterPetAge;
                }
                if (textFirst != null) {
                    AppUtils.animateVisibility(textFirst, View.VISIBLE, 50);
                }
                // Unlike the human branch, this one leaves the checkbox's checked state as it was.
                MainBinding checkBoxBinding = this.fragment.binding;
                CheckBox checkBox = null;
                if (checkBoxBinding != null) {
                    checkBox = checkBoxBinding.cbPetAge;
                }

                if (checkBox != null) {
                    AppUtils.animateVisibility(checkBox, View.VISIBLE, 50);
                }
            }
        }
    }



    /**
     * Clearing the selection changes nothing, so the form keeps the layout of the last chosen
     * type.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
