/*
 * Observes list values and pushes each emitted list into one of two TimeUnitsLivedAdapter
 * instances on an AgeStatsFragment through replaceItems: kind 0 feeds livedAdapter and kind 1
 * feeds birthdayAdapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.AgeStatsFragment;

import java.util.List;

public final class AgeStatsObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public AgeStatsObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object items) {
        int kind = this.kind;
        if (kind == 0) {
            // The emitted value is cast to a raw List, so an observed value of any other type
            // fails with a ClassCastException.
            List list = (List) items;
            TimeUnitsLivedAdapter adapter = ((AgeStatsFragment) this.fragment).livedAdapter;
            adapter.replaceItems(list);
        } else if (kind != 1) {
            throw null;
        } else {
            List list = (List) items;
            TimeUnitsLivedAdapter birthdayUnitAdapter = ((AgeStatsFragment) this.fragment).birthdayAdapter;
            birthdayUnitAdapter.replaceItems(list);
        }
    }
}
