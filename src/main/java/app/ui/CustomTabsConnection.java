/*
 * Custom tabs service connection that warms up the browser as soon as the service connects and
 * does nothing when it disconnects.
 */
package app.ui;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(customTabsClient, "customTabsClient");
        // warmup asks the browser to prepare in the background; 0 passes no flags.
        customTabsClient.warmup(0L);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Nothing is released on disconnect, since no reference to the client is kept.
        Intrinsics.checkNotNullParameter(componentName, "name");
    }
}
