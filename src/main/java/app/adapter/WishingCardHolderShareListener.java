/*
 * Share handler for a CardSliderAdapter card row. On click it takes the summary card view from
 * that holder's binding and passes it to the adapter's WishingCardClickListener.onShareClicked.
 * The clicked view is not used; the summary card is always the view handed on.
 */
package app.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.priredex.agecalculator.callbacks.WishingCardClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class WishingCardHolderShareListener implements View.OnClickListener {
    public final CardSliderAdapter.CardViewHolder viewHolder;

    public WishingCardHolderShareListener(CardSliderAdapter.CardViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        WishingCardClickListener listener = this.viewHolder.adapter.cardClickListener;
        CardView cardView = this.viewHolder.binding.summaryCard;
        Intrinsics.checkExpressionValueIsNotNull(cardView, "binding.parentCardView");
        listener.onShareClicked(cardView);
    }
}
