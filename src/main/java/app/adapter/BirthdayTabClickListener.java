package app.adapter;

import android.view.View;

/**
 * A tap sends "DESTINATION_TAB_BIRTHDAY" to the adapter's onClick handler.
 */
public final class BirthdayTabClickListener implements View.OnClickListener {
    public final BirthdayReminderAdapter.BirthdayViewHolder tabs;

    public BirthdayTabClickListener(BirthdayReminderAdapter.BirthdayViewHolder birthdayTabHolder) {
        this.tabs = birthdayTabHolder;
    }

    @Override
    public final void onClick(View view) {
        this.tabs.adapter.onClick.invoke("DESTINATION_TAB_BIRTHDAY");
    }
}
