package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

import app.viewmodel.CalendarViewModel;

/**
 * Kind 0 logs a fixed birthday-fetch message under the view model's tag, and kind 1 a reminder
 * one. The received value itself is never logged.
 */
public final class ErrorLogConsumer<T> implements Consumer {
    public final int kind;
    public final Object self;

    public ErrorLogConsumer(int i, Object obj) {
        this.kind = i;
        this.self = obj;
    }

    @Override // c0.c.h.c_2
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Log.e(((CalendarViewModel) this.self).tag, "fetching getAllBirthday  events error");
        } else if (i != 1) {
            throw null;
        } else {
            Log.e(((CalendarViewModel) this.self).tag, "fetching getAllReminder events error");
        }
    }
}
