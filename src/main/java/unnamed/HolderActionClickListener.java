package unnamed;

import android.view.View;

import app.adapter.BirthdayEventsAdapter;
import app.adapter.BirthdayEventsAdapter.EventViewHolder;

/**
 * Both kinds toggle the row's expanded state, so two views of one row can share this behaviour.
 * Other kinds throw a NullPointerException.
 */
public final class HolderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    public HolderActionClickListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventViewHolder eventViewHolder;
        EventViewHolder eventViewHolder2;
        int i = this.kind;
        if (i == 0) {
            eventViewHolder = (EventViewHolder) this.holder;
            // Clicks are ignored while the owning adapter is not enabled.
            if (!((BirthdayEventsAdapter) eventViewHolder.getBindingAdapter()).getEnabled()) {
                return;
            }
            BirthdayEventsAdapter.EventViewHolder.Companion.toggleExpanded(eventViewHolder);
        } else if (i != 1) {
            throw null;
        } else {
            eventViewHolder2 = (EventViewHolder) this.holder;
            if (!((BirthdayEventsAdapter) eventViewHolder2.getBindingAdapter()).getEnabled()) {
                return;
            }
            BirthdayEventsAdapter.EventViewHolder.Companion.toggleExpanded(eventViewHolder2);
        }
    }
}
