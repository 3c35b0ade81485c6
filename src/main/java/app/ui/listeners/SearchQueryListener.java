package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.SearchView;

import io.reactivex.subjects.PublishSubject;

/**
 * Passes every text change on as it is. A submit passes the submitted text on the same way.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final PublishSubject<String> actionCallback;

    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        actionCallback.onNext(newText);
        // Returns true on both paths.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        actionCallback.onNext(query);
        return true;
    }

    public SearchQueryListener(PublishSubject<String> callback) {
        this.actionCallback = callback;
    }
}
