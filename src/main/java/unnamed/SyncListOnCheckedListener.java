/*
 * Fills a shared string list from one of three view model option lists when its button becomes
 * checked: mode 0 uses familyTypes, 1 uses friendTypes and 2 uses petTypes. The list passed in is
 * cleared and refilled in place. The fragment's ArrayAdapter is then told the data changed, and it
 * only shows the new entries if it reads from this same list.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import app.dialog.birthday.AddBirthdayOneFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SyncListOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be 0, 1 or 2; any other value throws a NullPointerException on every check change.
     */
    public final int mode;
    public final Object fragment;
    public final Object items;

    public SyncListOnCheckedListener(int mode, Object fragment, Object items) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayAdapter<String> adapterShowingFirst;
        ArrayAdapter<String> adapterShowingThird;
        ArrayAdapter<String> adapterShowingSecond;
        int mode = this.mode;
        if (mode == 0) {
            // Unchecking does nothing, so the list keeps the options of whichever button was
            // checked last.
            if (isChecked) {
                ((List) this.items).clear();
                List<String> options = ((AddBirthdayOneFragment) this.fragment).getViewModel().familyTypes.getValue();
                ((List) this.items).addAll(options != null ? options : CollectionsKt.emptyList());
                adapterShowingFirst = ((AddBirthdayOneFragment) this.fragment).adapter;
                // With no adapter yet, the list is still refilled and only the notification is
                // skipped.
                if (adapterShowingFirst == null) {
                    return;
                }
                adapterShowingFirst.notifyDataSetChanged();
            }
        } else if (mode == 1) {
            if (isChecked) {
                ((List) this.items).clear();
                List<String> options = ((AddBirthdayOneFragment) this.fragment).getViewModel().friendTypes.getValue();
                ((List) this.items).addAll(options != null ? options : CollectionsKt.emptyList());
                adapterShowingThird = ((AddBirthdayOneFragment) this.fragment).adapter;
                if (adapterShowingThird == null) {
                    return;
                }
                adapterShowingThird.notifyDataSetChanged();
            }
        } else if (mode != 2) {
            throw null;
        } else if (isChecked) {
            ((List) this.items).clear();
            List<String> options = ((AddBirthdayOneFragment) this.fragment).getViewModel().petTypes.getValue();
            ((List) this.items).addAll(options != null ? options : CollectionsKt.emptyList());
            adapterShowingSecond = ((AddBirthdayOneFragment) this.fragment).adapter;
            if (adapterShowingSecond == null) {
                return;
            }
            adapterShowingSecond.notifyDataSetChanged();
        }
    }
}
