/*
 * Sets the pet image view to the drawable resource id carried by the observed value. If there is
 * no binding or view, it does nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

public final class PetImageObserver<T> implements Observer<T> {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object value) {
        final Integer imageRes = (Integer) value;

        ImageView imageView = fragment.binding == null ? null : fragment.binding.ivPet;
        if (imageView != null) {
            // A null resource id throws here, but only when the image view exists.
            Intrinsics.checkNotNullExpressionValue(imageRes, "it");
            imageView.setImageResource(imageRes);
        }
    }

    public PetImageObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
