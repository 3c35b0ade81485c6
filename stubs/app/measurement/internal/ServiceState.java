// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

/**
 * Measurement state owned by the service, with the expiry reset that is waiting to run.
 */
public final class ServiceState {
    public final MeasurementHost host;
    public Runnable pendingReset;

    public ServiceState(MeasurementHost host) {
        this.host = host;
    }
}
