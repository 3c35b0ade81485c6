/*
 * Holds direct references to the views of an ad card: the CardView, its positive and negative
 * MaterialButtons and the GGAdview.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.greedygame.core.adview.GGAdview;

public final class AdCardBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final GGAdview adView;

    /**
     * title is a required argument but is not stored, so it cannot be read back from this binding.
     * The two buttons share a type, so swapping them at the call site still compiles.
     */
    public AdCardBinding(@NonNull CardView card, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, @NonNull GGAdview adView, @NonNull AppCompatTextView title) {
        this.card = card;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.adView = adView;
    }
}
