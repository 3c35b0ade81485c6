package unnamed;

import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import app.dialog.birthday.AddBirthdayOneFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared checked-change listener. Mode picks which view-model option list is copied into the
 * shared items list: 0 uses first, 1 third, 2 second. Any other mode throws a
 * NullPointerException.
 */
public final class SyncListOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object self;
    public final Object items;

    public SyncListOnCheckedListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.self = obj;
        this.items = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        ArrayAdapter<String> arrayAdapter;
        ArrayAdapter<String> arrayAdapter2;
        ArrayAdapter<String> arrayAdapter3;
        int i = this.mode;
        if (i == 0) {
            // Only a toggle becoming checked refills the list; unchecking leaves the last checked
            // toggle's options in place.
            if (z2) {
                ((List) this.items).clear();
                List<String> value = ((AddBirthdayOneFragment) this.self).getViewModel().firstOptions.getValue();
                ((List) this.items).addAll(value != null ? value : CollectionsKt.emptyList());
                arrayAdapter = ((AddBirthdayOneFragment) this.self).adapter;
                // Without an adapter the list is still refilled; only the redraw request is
                // skipped.
                if (arrayAdapter == null) {
                    return;
                }
                arrayAdapter.notifyDataSetChanged();
            }
        } else if (i == 1) {
            if (z2) {
                ((List) this.items).clear();
                List<String> value = ((AddBirthdayOneFragment) this.self).getViewModel().thirdOptions.getValue();
                ((List) this.items).addAll(value != null ? value : CollectionsKt.emptyList());
                arrayAdapter2 = ((AddBirthdayOneFragment) this.self).adapter;
                if (arrayAdapter2 == null) {
                    return;
                }
                arrayAdapter2.notifyDataSetChanged();
            }
        } else if (i != 2) {
            throw null;
        } else if (z2) {
            ((List) this.items).clear();
            List<String> value = ((AddBirthdayOneFragment) this.self).getViewModel().secondOptions.getValue();
            ((List) this.items).addAll(value != null ? value : CollectionsKt.emptyList());
            arrayAdapter3 = ((AddBirthdayOneFragment) this.self).adapter;
            if (arrayAdapter3 == null) {
                return;
            }
            arrayAdapter3.notifyDataSetChanged();
        }
    }
}
