/*
 * Handles taps on a wishing card, which pass the card's message, and on its share control, which
 * pass the tapped view.
 */
package com.priredex.agecalculator.callbacks;

import android.view.View;

public interface WishingCardClickListener {
    void onCardClicked(String message);
    void onShareClicked(View view);
}
