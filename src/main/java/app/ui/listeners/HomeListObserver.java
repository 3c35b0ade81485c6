package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import java.util.List;

/**
 * Passes each new list straight to the fragment's livedAdapter, replacing its items.
 */
public final class HomeListObserver<T> implements Observer {

    public final MainHomeFragment fragment;

    @Override
    public void onChanged(Object t) {
        final List list = (List) t;
        final TimeUnitsLivedAdapter timeUnitsLivedAdapter = fragment.livedAdapter;
        List list1 = list;
        Intrinsics.checkNotNullExpressionValue(list1, "list");
        timeUnitsLivedAdapter.replaceItems(list1);
    }

    public HomeListObserver(MainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
