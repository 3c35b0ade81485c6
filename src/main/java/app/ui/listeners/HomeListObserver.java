/*
 * Passes each list emitted by the observed data straight into the home fragment's livedAdapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.TimeUnitsLivedAdapter;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import java.util.List;

public final class HomeListObserver<T> implements Observer {

    public final MainHomeFragment fragment;

    @Override
    public void onChanged(Object value) {
        final List list = (List) value;
        final TimeUnitsLivedAdapter livedAdapter = fragment.livedAdapter;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // livedAdapter is not null-checked, so it must exist before the first emission. A null
        // list throws at the check above.
        livedAdapter.replaceItems(list);
    }

    public HomeListObserver(MainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
