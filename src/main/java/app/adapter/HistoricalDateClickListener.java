package app.adapter;

import android.view.View;

import com.priredex.agecalculator.model.ImportantHistoricalDates;

/**
 * Forwards a tap on a historical-date row to the adapter's touchListener. It passes the wiki value
 * of the date captured when the listener was created.
 */
public final class HistoricalDateClickListener implements View.OnClickListener {
    public final ImportantHistoricalDates date;
    public final CelebrityAndEventAdapter.HistoricalViewHolder viewHolder;

    public HistoricalDateClickListener(CelebrityAndEventAdapter.HistoricalViewHolder historicalDateViewHolder,
                                ImportantHistoricalDates importantHistoricalDates) {
        this.viewHolder = historicalDateViewHolder;
        this.date = importantHistoricalDates;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.adapter.cardClicked.invoke(this.date.getWiki());
    }
}
