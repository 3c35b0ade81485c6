package app.adapter;

import android.view.View;

/**
 * A tap sends "DESTINATION_TAB_REMINDER" to the adapter's onClick handler.
 */
public final class ReminderTabClickListener implements View.OnClickListener {
    public final BirthdayReminderAdapter.ReminderViewHolder tabs;


    public ReminderTabClickListener(BirthdayReminderAdapter.ReminderViewHolder reminderTabHolder) {
        this.tabs = reminderTabHolder;
    }

    @Override
    public final void onClick(View view) {
        tabs.adapter.onClick.invoke("DESTINATION_TAB_REMINDER");
    }
}
