package app.ui;

import android.content.ComponentName;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsConnection extends b0.d.a.d {
    @Override
    public void a(ComponentName componentName, b0.d.a.b customTabsClient) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(customTabsClient, "customTabsClient");
        try {
            customTabsClient.a.D5(0L);
        } catch (RemoteException e) {
        }
    }

    /**
     * There is nothing held to release on disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }
}
