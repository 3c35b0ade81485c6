package app.core;

import android.util.Log;

import com.priredex.agecalculator.model.ResultData;

/**
 * Logs the fetch error under the owner's tag, then reports it as a failure.
 */
public final class BirthdayFetchFailureLogger implements c.f.b.d.l.d {
    public final BirthdayRepository owner;
    public final e0.u.a.l callback;

    /**
     * Only repository and callback are kept; ref and count are not stored.
     */
    public BirthdayFetchFailureLogger(BirthdayRepository repository, e0.u.b.l ref, int count, e0.u.a.l callback) {
        this.owner = repository;
        this.callback = callback;
    }

    @Override
    public final void c(Exception it) {
        e0.u.b.h.f(it, "it");
        Log.e(this.owner.tag, "fetchUpComingBirthdays error " + it.getMessage());
        this.callback.e(ResultData.Companion.failure(String.valueOf(it.getMessage())));
    }
}
