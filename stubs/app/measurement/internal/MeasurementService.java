// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

import android.content.ComponentName;

/**
 * The client side of the measurement service connection.
 */
public final class MeasurementService {
    public final MeasurementHost host;
    public ComponentName serviceComponent;

    public MeasurementService(MeasurementHost host) {
        this.host = host;
    }

    // Records the component the service connection is (re)made to.
    public static void handleServiceComponent(MeasurementService service, ComponentName component) {
        service.serviceComponent = component;
    }
}
