/*
 * Runnable that, when run, passes the holder's MeasurementService and a ComponentName for a fixed
 * service class to MeasurementService.handleServiceComponent.
 */
package app.measurement.internal;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStartTask implements Runnable {
    public final ServiceConnectionHolder holder;

    public ServiceStartTask(ServiceConnectionHolder serviceConnectionHolder) {
        this.holder = serviceConnectionHolder;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.holder.service;
        Context context = measurementService.host.context;
        // ComponentName(Context, String) takes the package name from the host's context and pairs
        // it with this class name.
        MeasurementService.handleServiceComponent(measurementService, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
