package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReminderListAdapter.ReminderViewHolder;
import com.priredex.agecalculator.callbacks.ReminderCardInteractor;
import com.priredex.agecalculator.model.MyPersonalReminder;

/**
 * Action 0 reports an edit with the card's adapter position. Action 1 reports a delete with only
 * the reminder. Other actions throw a NullPointerException.
 */
public final class ReminderCardClickListener implements View.OnClickListener {
    public final int action;
    public final Object self;
    public final Object reminder;

    public ReminderCardClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.self = obj;
        this.reminder = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) this.self;
            ReminderCardInteractor reminderCardInteractor = reminderViewHolder.adapter.callback;
            MyPersonalReminder myPersonalReminder = (MyPersonalReminder) this.reminder;
            // position of this holder in its bound adapter, -1 when it cannot be resolved
            // The position counts only when the holder is bound to the adapter the
            // RecyclerView currently shows. Otherwise onEditClicked receives -1, which
            // must not be used as an index.
            int i2 = reminderViewHolder.getBindingAdapterPosition();
            reminderCardInteractor.onEditClicked(myPersonalReminder, i2);
        } else if (i != 1) {
            throw null;
        } else {
            ReminderCardInteractor reminderCardInteractor3 = ((ReminderViewHolder) this.self).adapter.callback;
            reminderCardInteractor3.onDeleteClicked((MyPersonalReminder) this.reminder);
        }
    }
}
