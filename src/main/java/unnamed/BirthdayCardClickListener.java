/*
 * Routes edit and delete taps on a birthday event card to the BirthdayCardInteractor held by the
 * card's adapter. It passes the event the listener was built with, together with the holder's
 * current position.
 */
package unnamed;

import android.view.View;

import app.adapter.BirthdayEventsAdapter;
import app.adapter.BirthdayEventsAdapter.EventViewHolder;
import com.priredex.agecalculator.callbacks.BirthdayCardInteractor;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;

/**
 * Action 0 reports an edit and 1 a delete, both with the event and the holder's adapter position. Other
 * actions throw a NullPointerException.
 */
public final class BirthdayCardClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object event;

    public BirthdayCardClickListener(int action, Object holder, Object event) {
        this.action = action;
        this.holder = holder;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            EventViewHolder deleteHolder = (EventViewHolder) this.holder;
            // The interactor is looked up through getBindingAdapter at click time, so setting a
            // new one on the adapter affects listeners that are already attached; a null
            // interactor makes the tap a no-op.
            BirthdayCardInteractor interactor = ((BirthdayEventsAdapter) deleteHolder.getBindingAdapter()).getInteractor();
            if (interactor == null) {
                return;
            }
            // The position is read when the tap happens, so it reflects any moves made since the
            // card was bound.
            interactor.onDeleteClicked((MyPersonalBirthdaysEvents) this.event, deleteHolder.getBindingAdapterPosition());
            return;
        }
        EventViewHolder editHolder = (EventViewHolder) this.holder;
        BirthdayCardInteractor interactor = ((BirthdayEventsAdapter) editHolder.getBindingAdapter()).getInteractor();
        if (interactor == null) {
            return;
        }
        interactor.onEditClicked((MyPersonalBirthdaysEvents) this.event, editHolder.getBindingAdapterPosition());
    }
}
