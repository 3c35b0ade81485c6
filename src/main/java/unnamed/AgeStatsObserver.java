package unnamed;

import androidx.lifecycle.Observer;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import java.util.List;

/**
 * Kind 0 replaces the fragment's main adapter items and kind 1 the birthday-unit adapter items.
 * Other kinds throw a NullPointerException.
 */
public final class AgeStatsObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public AgeStatsObserver(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            List list = (List) obj;
            TimeUnitsLivedAdapter adapter = ((AgeStatsFragment) this.fragment).adapter;
            adapter.replaceItems(list);
        } else if (i != 1) {
            throw null;
        } else {
            List list = (List) obj;
            TimeUnitsLivedAdapter birthdayUnitAdapter = ((AgeStatsFragment) this.fragment).birthdayUnitAdapter;
            birthdayUnitAdapter.replaceItems(list);
        }
    }
}
