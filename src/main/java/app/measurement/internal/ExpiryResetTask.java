/*
 * Deferred job that resets the host state store's expiry to a timestamp fixed when the task was
 * built, then clears the service's pending-reset slot.
 */
package app.measurement.internal;

public final class ExpiryResetTask implements Runnable {
    public final ServiceState serviceState;
    public final long timestamp;

    public ExpiryResetTask(ServiceState serviceState, long j) {
        this.serviceState = serviceState;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        this.serviceState.host.getStateStore().resetExpiry(this.timestamp);
        // The scheduled reset has run, so drop the pending reference
        this.serviceState.pendingReset = null;
    }
}
