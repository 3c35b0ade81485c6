// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

/**
 * Persisted measurement state; the stand-in keeps only the time of the last expiry reset.
 */
public final class StateStore {
    private long expiryResetTime;

    public void resetExpiry(long timestamp) {
        this.expiryResetTime = timestamp;
    }
}
