/*
 * Writes the observed string into tvPetInfo. A null value clears the text, and with no binding
 * nothing happens.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

public final class PetNameObserver<T> implements Observer<T> {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object value) {
        final String petInfo = (String) value;

        TextView textView = fragment.binding == null ? null : fragment.binding.tvPetInfo;
        if (textView != null)
            textView.setText(petInfo);

    }

    public PetNameObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
