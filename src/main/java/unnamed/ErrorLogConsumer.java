/*
 * An RxJava error consumer that logs a fixed message under the CalendarViewModel's tag: kind 0 for
 * a failed birthday-events fetch and kind 1 for a failed reminder fetch.
 */
package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

import app.viewmodel.CalendarViewModel;

public final class ErrorLogConsumer<T> implements Consumer {
    public final int kind;
    public final Object viewModel;

    public ErrorLogConsumer(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        int kind = this.kind;
        if (kind == 0) {
            // Only the fixed message text is logged, not the received error itself.
            Log.e(((CalendarViewModel) this.viewModel).tag, "fetching getAllBirthday  events error");
        } else if (kind != 1) {
            throw null;
        } else {
            Log.e(((CalendarViewModel) this.viewModel).tag, "fetching getAllReminder events error");
        }
    }
}
