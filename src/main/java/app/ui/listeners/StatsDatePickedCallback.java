/*
 * Writes the birthday picked on the stats screen into the repository, reached through the owning
 * observer's fragment and view model. The error argument is ignored, and Unit is returned for the
 * Kotlin caller.
 */
package app.ui.listeners;

import app.viewmodel.AgeStatsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatsDatePickedCallback extends Lambda implements Function2 {
    public final AgeStatsDateObserver owner;

    public StatsDatePickedCallback(AgeStatsDateObserver owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object timestampValue, Object errorValue) {
        long birthdayTimestamp = ((Number) timestampValue).longValue();
        ((AgeStatsViewModel) this.owner.fragment.getViewModel()).repository.setBirthdayTimestamp(birthdayTimestamp);
        return Unit.INSTANCE;
    }
}
