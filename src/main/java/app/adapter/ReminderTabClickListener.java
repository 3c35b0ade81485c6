/*
 * On any click, sends the fixed key DESTINATION_TAB_REMINDER to the onClick function of the
 * adapter that owns the given reminder view holder.
 */
package app.adapter;

import android.view.View;

public final class ReminderTabClickListener implements View.OnClickListener {
    public final BirthdayReminderAdapter.ReminderViewHolder viewHolder;


    public ReminderTabClickListener(BirthdayReminderAdapter.ReminderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.adapter.onClick.invoke("DESTINATION_TAB_REMINDER");
    }
}
