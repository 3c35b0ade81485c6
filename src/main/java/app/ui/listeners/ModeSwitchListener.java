/*
 * Switches the home screen between pet-age mode and date-picker mode. When checked, it empties the
 * date picker, then fades the pet wrapper in and the picker out. When unchecked, it does the
 * reverse visibility swap but leaves the picker's contents untouched.
 */
package app.ui.listeners;

import app.util.AppUtils;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.MainBinding;
import com.priredex.agecalculator.model.EditTextDateModel;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainHomeFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Setting three empty strings clears any date typed in before the picker is hidden, so
            // switching back shows an empty picker.
            MainBinding binding = fragment.binding;
            if (binding != null && binding.layoutDatePicker != null)
                fragment.binding.layoutDatePicker.setDate(new EditTextDateModel("","",""));

            if (fragment.binding != null && fragment.binding.petAgeWrapper != null)
                AppUtils.animateVisibility(fragment.binding.petAgeWrapper, View.VISIBLE, 50);

            // INVISIBLE keeps the picker's space in the layout, so the surrounding views do not
            // shift when it hides.
            if (fragment.binding != null && fragment.binding.layoutDatePicker != null)
                AppUtils.animateVisibility(fragment.binding.layoutDatePicker, View.INVISIBLE, 50);

        }
        else {
            // Unchecking only swaps visibility and clears nothing in the pet wrapper.
            if (fragment.binding != null && fragment.binding.petAgeWrapper != null)
                AppUtils.animateVisibility(fragment.binding.petAgeWrapper, View.INVISIBLE, 50);

            if (fragment.binding != null && fragment.binding.layoutDatePicker != null)
                AppUtils.animateVisibility(fragment.binding.layoutDatePicker, View.VISIBLE, 50);
        }

    }

    public ModeSwitchListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
