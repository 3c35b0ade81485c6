package app.ui;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import com.priredex.agecalculator.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
    public CustomTabsServiceConnection connection;
    public CustomTabsIntent customTabsIntent;
    public final Context context;
    public final int toolbarColor;

    public CustomTabsLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.toolbarColor = ContextCompat.getColor(context, R.color.black);
        CustomTabsServiceConnection customTabsConnection = new CustomTabsConnection();
        this.connection = customTabsConnection;
        // The connection is bound through the application context rather than the caller's, and
        // only to that package.
        CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), "com.example.agecalculator", customTabsConnection);
        // ORing with 0xFF000000 forces the toolbar color fully opaque.
        Integer color = this.toolbarColor | -16777216;
        // The intent is built once here, so later launches reuse the same settings: title shown,
        // the toolbar color and the default share state.
        this.customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(color)
                .setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT)
                .build();
    }
}
