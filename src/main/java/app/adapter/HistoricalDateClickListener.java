/*
 * Click handler for a historical-date card. It keeps the holder and the date it was built with,
 * and on click passes that date's wiki value to the owning adapter's cardClicked function. The
 * clicked view is ignored.
 */
package app.adapter;

import android.view.View;

import com.priredex.agecalculator.model.ImportantHistoricalDates;

public final class HistoricalDateClickListener implements View.OnClickListener {
    public final ImportantHistoricalDates date;
    public final CelebrityAndEventAdapter.HistoricalViewHolder viewHolder;

    public HistoricalDateClickListener(CelebrityAndEventAdapter.HistoricalViewHolder viewHolder,
                                ImportantHistoricalDates date) {
        this.viewHolder = viewHolder;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.adapter.cardClicked.invoke(this.date.getWiki());
    }
}
