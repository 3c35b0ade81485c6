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
    public final Object holder;
    public final Object reminder;

    public ReminderCardClickListener(int action, Object holder, Object reminder) {
        this.action = action;
        this.holder = holder;
        this.reminder = reminder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ReminderViewHolder holder = (ReminderViewHolder) this.holder;
            ReminderCardInteractor interactor = holder.adapter.callback;
            MyPersonalReminder reminder = (MyPersonalReminder) this.reminder;
            // position of this holder in its bound adapter, -1 when it cannot be resolved
            // The position counts only when the holder is bound to the adapter the
            // RecyclerView currently shows. Otherwise onEditClicked receives -1, which
            // must not be used as an index.
            int position = holder.getBindingAdapterPosition();
            interactor.onEditClicked(reminder, position);
        } else if (action != 1) {
            throw null;
        } else {
            ReminderCardInteractor interactor = ((ReminderViewHolder) this.holder).adapter.callback;
            interactor.onDeleteClicked((MyPersonalReminder) this.reminder);
        }
    }
}
