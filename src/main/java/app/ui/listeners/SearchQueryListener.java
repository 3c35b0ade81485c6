package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

/**
 * Passes every text change on as it is. A submit only calls a() and ignores the submitted text.
 */
public final class SearchQueryListener implements SearchView.l {
    public final c0.c.l.b actionCallback;

    @Override
    public boolean a(String newText) {
        e0.u.b.h.f(newText, "newText");
        final c0.c.l.b callback = actionCallback;
        callback.d(newText);
        // Returns true on both paths.
        return true;
    }

    @Override
    public boolean b(String query) {
        e0.u.b.h.f(query, "query");

        final c0.c.l.b callback = actionCallback;
        callback.a();
        return true;
    }

    public SearchQueryListener(c0.c.l.b callback) {
        this.actionCallback = callback;
    }
}
