/*
 * Keeps a CardView and two TextViews, primary and secondary, in the same shape as
 * CardTextItemBinding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTwoTextBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView primary;

    @NonNull
    public final TextView secondary;

    /**
     * Each argument is assigned to the field of the same name and no view is dropped.
     */
    public CardTwoTextBinding(@NonNull CardView card, @NonNull TextView primary, @NonNull TextView secondary) {
        this.card = card;
        this.primary = primary;
        this.secondary = secondary;
    }
}
