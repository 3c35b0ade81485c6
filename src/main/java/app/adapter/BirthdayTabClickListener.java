/*
 * On any click, sends the fixed key DESTINATION_TAB_BIRTHDAY to the onClick function of the
 * adapter that owns the given birthday view holder.
 */
package app.adapter;

import android.view.View;

public final class BirthdayTabClickListener implements View.OnClickListener {
    public final BirthdayReminderAdapter.BirthdayViewHolder viewHolder;

    public BirthdayTabClickListener(BirthdayReminderAdapter.BirthdayViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.onClick.invoke("DESTINATION_TAB_BIRTHDAY");
    }
}
