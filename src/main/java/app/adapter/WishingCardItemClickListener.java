/*
 * Click handler for a CardSliderAdapter historical row. It keeps the holder and the date it was
 * built with, and on click passes that date's wiki value to the adapter's
 * WishingCardClickListener.onCardClicked.
 */
package app.adapter;

import android.view.View;

import com.priredex.agecalculator.model.ImportantHistoricalDates;

public final class WishingCardItemClickListener implements View.OnClickListener {
    public final ImportantHistoricalDates date;
    public final CardSliderAdapter.HistoricalViewHolder viewHolder;

    public WishingCardItemClickListener(CardSliderAdapter.HistoricalViewHolder viewHolder,
                                 ImportantHistoricalDates date) {
        this.viewHolder = viewHolder;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.cardClickListener.onCardClicked(this.date.getWiki());
    }
}
