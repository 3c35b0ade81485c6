// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

/**
 * Holds the measurement service a connection belongs to.
 */
public final class ServiceConnectionHolder {
    public final MeasurementService service;

    public ServiceConnectionHolder(MeasurementService service) {
        this.service = service;
    }
}
