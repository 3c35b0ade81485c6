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
    public final Object self;
    public final Object event;

    public BirthdayCardClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.self = obj;
        this.event = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            EventViewHolder eventViewHolder2 = (EventViewHolder) this.self;
            BirthdayCardInteractor birthdayCardInteractor2 = ((BirthdayEventsAdapter) eventViewHolder2.getBindingAdapter()).getInteractor();
            // A null interactor on the adapter turns both clicks into no-ops.
            if (birthdayCardInteractor2 == null) {
                return;
            }
            birthdayCardInteractor2.onDeleteClicked((MyPersonalBirthdaysEvents) this.event, eventViewHolder2.getBindingAdapterPosition());
            return;
        }
        EventViewHolder eventViewHolder = (EventViewHolder) this.self;
        BirthdayCardInteractor birthdayCardInteractor3 = ((BirthdayEventsAdapter) eventViewHolder.getBindingAdapter()).getInteractor();
        if (birthdayCardInteractor3 == null) {
            return;
        }
        birthdayCardInteractor3.onEditClicked((MyPersonalBirthdaysEvents) this.event, eventViewHolder.getBindingAdapterPosition());
    }
}
