/*
 * Toggles the expanded state of a birthday event card through
 * EventViewHolder.Companion.toggleExpanded when clicked, but only while the card's adapter reports
 * getEnabled as true.
 */
package unnamed;

import android.view.View;

import app.adapter.BirthdayEventsAdapter;
import app.adapter.BirthdayEventsAdapter.EventViewHolder;

public final class HolderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    public HolderActionClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventViewHolder firstHolder;
        EventViewHolder secondHolder;
        int kind = this.kind;
        // Kinds 0 and 1 run the same code; any other kind throws a NullPointerException.
        if (kind == 0) {
            firstHolder = (EventViewHolder) this.holder;
            // The enabled flag is read from the adapter at click time, so disabling the adapter
            // stops toggling on cards that are already bound.
            if (!((BirthdayEventsAdapter) firstHolder.getBindingAdapter()).getEnabled()) {
                return;
            }
            BirthdayEventsAdapter.EventViewHolder.Companion.toggleExpanded(firstHolder);
        } else if (kind != 1) {
            throw null;
        } else {
            secondHolder = (EventViewHolder) this.holder;
            if (!((BirthdayEventsAdapter) secondHolder.getBindingAdapter()).getEnabled()) {
                return;
            }
            BirthdayEventsAdapter.EventViewHolder.Companion.toggleExpanded(secondHolder);
        }
    }
}
