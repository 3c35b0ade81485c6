/*
 * Click handler for a CelebsAdapter card. It keeps the holder and the birthday it was built with,
 * and on click passes that birthday's wiki value to the owning adapter's onCardClicked function.
 * The clicked view is ignored.
 */
package app.adapter;

import android.view.View;

import com.priredex.agecalculator.model.FamousBirthdayFireStore;

public final class FamousBirthdayTabClickListener implements View.OnClickListener {
    public final FamousBirthdayFireStore birthday;
    public final CelebsAdapter.CelebViewHolder viewHolder;


    public FamousBirthdayTabClickListener(CelebsAdapter.CelebViewHolder viewHolder,
                                   FamousBirthdayFireStore birthday) {
        this.viewHolder = viewHolder;
        this.birthday = birthday;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.adapter.onCardClicked.invoke(this.birthday.getWiki());
    }
}
