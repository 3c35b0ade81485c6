package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
        // The connection is given the application context rather than the caller's.
        CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), "com.example.agecalculator", customTabsConnection);
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        viewIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // ORing with 0xFF000000 forces the toolbar color fully opaque.
        Integer color = this.toolbarColor | -16777216;
        if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            // A session extra is always present, even with a null binder, so the intent is read as
            // a custom tab launch.
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            viewIntent.putExtras(bundle);
        }
        viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle colorBundle = new Bundle();
        if (color != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        viewIntent.putExtras(colorBundle);
        viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The intent is built once here, so later launches reuse the same settings.
        this.customTabsIntent = new CustomTabsIntent.Builder().build();
        this.customTabsIntent.intent.putExtras(viewIntent);
    }
}
