/*
 * Click handler for a celebrity card. It keeps the holder and the birthday it was built with, and
 * on click passes that birthday's wiki value to the owning adapter's cardClicked function. The
 * clicked view itself is ignored.
 */
package app.adapter;

import android.view.View;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;

public final class FamousBirthdayClickListener implements View.OnClickListener {
    public final FamousBirthdayFireStore birthday;
    public final CelebrityAndEventAdapter.CelebViewHolder viewHolder;

    public FamousBirthdayClickListener(CelebrityAndEventAdapter.CelebViewHolder viewHolder,
                                FamousBirthdayFireStore birthday) {
        this.viewHolder = viewHolder;
        this.birthday = birthday;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.adapter.cardClicked.invoke(this.birthday.getWiki());
    }
}
