package app.ui.listeners;

import android.widget.ImageView;

import com.priredex.agecalculator.ui.fragment.PetAgeFragment;

/**
 * The Integer is used as a drawable resource id and unboxed. When there is no binding or image
 * view, the value is dropped.
 */
public final class PetImageObserver<T> implements b0.q.t {
    public final PetAgeFragment fragment;

    @Override
    public void onChanged(Object t) {
        final Integer it1 = (Integer) t;

        ImageView imageView = fragment.binding == null ? null : fragment.binding.ivPet;
        if (imageView != null) {
            final Integer it = it1;
            e0.u.b.h.b(it, "it");
            imageView.setImageResource(it);
        }
    }

    public PetImageObserver(PetAgeFragment fragment) {
        this.fragment = fragment;
    }
}
