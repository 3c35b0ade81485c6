// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

import android.content.Context;

/**
 * The measurement runtime that services and tasks hang off: its context and its state store.
 */
public final class MeasurementHost {
    public final Context context;
    private final StateStore stateStore = new StateStore();

    public MeasurementHost(Context context) {
        this.context = context;
    }

    public StateStore getStateStore() {
        return this.stateStore;
    }
}
