package app.ui.listeners;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import java.util.List;

/**
 * Passes each new list straight to the fragment's livedAdapter, replacing its items.
 */
public final class HomeListObserver<T> implements b0.q.t {

    public final MainHomeFragment fragment;

    @Override
    public void onChanged(Object t) {
        final List list = (List) t;
        final TimeUnitsLivedAdapter timeUnitsLivedAdapter = fragment.livedAdapter;
        List list1 = list;
        e0.u.b.h.b(list1, "list");
        timeUnitsLivedAdapter.replaceItems(list1);
    }

    public HomeListObserver(MainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
