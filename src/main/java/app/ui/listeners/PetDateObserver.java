/*
 * When the pet's date timestamp changes, loads the millis into the date picker, then calls the
 * fragment's setupDatePicker.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.priredex.agecalculator.ui.fragment.PetAgeFragment;
import com.priredex.agecalculator.views.EditTextDatePicker;

public final class PetDateObserver<T> implements Observer<T> {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object value) {
        final Long timestamp = (Long) value;
        if (fragment.binding != null && fragment.binding.layoutDatePicker != null) {
            EditTextDatePicker datePicker = fragment.binding.layoutDatePicker;
            // A null timestamp throws here, but only when the picker exists.
            Intrinsics.checkNotNullExpressionValue(timestamp, "it");

            datePicker.setDateFromMillis(timestamp);
        }
        // This runs after the date is set, and it also runs when there is no binding or picker.
        fragment.setupDatePicker();
    }

    public PetDateObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
