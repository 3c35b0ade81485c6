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

/**
 * Switches the home form between the human layout and the pet layout when the owner type changes.
 */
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

            // A null item falls back to "Human".
            String user = spinnerAdapter.getItem(position);
            if(user == null) user = "Human";
            // The selection is stored before isHuman() is checked below.
            viewModel.ownerTypeSelection.setValue(user);

            if (this.fragment.getViewModel().isHuman()) {
                MainBinding binding = this.fragment.binding;
                ConstraintLayout panel = null;
                if (binding != null) {
                    panel = binding.panel;
                }
                if (panel != null) {
                    View target = panel;
                    // INVISIBLE hides the panel but keeps its space in the layout; GONE, used
                    // below, removes a view from the layout entirely.
                    AppUtils.animateVisibility(target, ConstraintLayout.INVISIBLE, 50);
                }

                MainBinding binding2 = this.fragment.binding;
                EditTextDatePicker datePicker = null;
                if (binding2 != null) {
                    datePicker = binding2.datePicker;
                }
                // The human layout shows the date picker and the fourth text, and hides the first
                // text and the checkbox.
                if (datePicker != null) {
                    View target = datePicker;
                    AppUtils.animateVisibility(target, View.VISIBLE, 50);
                }

                MainBinding binding3 = this.fragment.binding;
                TextView textFourth = null;
                if (binding3 != null) {
                    textFourth = binding3.textFourth;
                }
                if (textFourth != null) {
                    View target = textFourth;
                    AppUtils.animateVisibility(target, View.VISIBLE, 50);
                }

                MainBinding binding4 = this.fragment.binding;
                TextView textFirst = null;
                if (binding4 != null) {
                    textFirst = binding4.textFirst;
                }
                if (textFirst != null) {
                    View target = textFirst;
                    AppUtils.animateVisibility(target, View.GONE, 50);
                }

                MainBinding binding5 = this.fragment.binding;
                CheckBox checkBox = null;
                if (binding5 != null) {
                    checkBox = binding5.checkBox;
                }
                if (checkBox != null) {
                    View target = checkBox;
                    AppUtils.animateVisibility(target, View.GONE, 50);
                }

                MainBinding binding6 = this.fragment.binding;
                CheckBox checkBox2 = null;
                if (binding6 != null) {
                    checkBox2 = binding6.checkBox;
                }
                if (checkBox2 != null) {
                    CheckBox box = checkBox2;
                    // Unchecking stops the typed pet age from being used when the user switches
                    // back to a pet.
                    box.setChecked(false);

                }
            }
            else {
                // The pet layout leaves the panel and date picker as they were. It only swaps the
                // text lines and shows the checkbox, which keeps its checked state.
                MainBinding binding = this.fragment.binding;
                TextView textFourth = null;
                if (binding != null) {
                    textFourth = binding.textFourth;
                }
                if (textFourth != null) {
                    View target = textFourth;
                    AppUtils.animateVisibility(target, View.INVISIBLE, 50);
                }
                MainBinding binding2 = this.fragment.binding;
                TextView textFirst = null;
                if (binding2 != null) {
                    textFirst = binding2.textFirst;
                }
                if (textFirst != null) {
                    View target = textFirst;
                    AppUtils.animateVisibility(target, View.VISIBLE, 50);
                }
                MainBinding binding3 = this.fragment.binding;
                CheckBox checkBox = null;
                if (binding3 != null) {
                    checkBox = binding3.checkBox;
                }

                if (checkBox != null) {
                    View target = checkBox;
                    AppUtils.animateVisibility(target, View.VISIBLE, 50);
                }
            }
        }
    }



    /**
     * When nothing is selected, the last stored owner type stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
