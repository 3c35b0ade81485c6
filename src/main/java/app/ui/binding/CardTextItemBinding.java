/*
 * Holds a CardView with a primary and a secondary TextView, each stored as given.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTextItemBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView primary;

    @NonNull
    public final TextView secondary;

    /**
     * primary and secondary have the same type, so swapping them at the call site still compiles.
     */
    public CardTextItemBinding(@NonNull CardView card, @NonNull TextView primary, @NonNull TextView secondary) {
        this.card = card;
        this.primary = primary;
        this.secondary = secondary;
    }
}
