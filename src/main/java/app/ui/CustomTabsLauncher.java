package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.priredex.agecalculator.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
    public b0.d.a.d connection;
    public b0.d.a.c_2 customTabsIntent;
    public final Context context;
    public final int toolbarColor;

    public CustomTabsLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.toolbarColor = b0.i.c.a_2.b(context, R.color.black);
        b0.d.a.d customTabsConnection = new CustomTabsConnection();
        this.connection = customTabsConnection;
        // The connection is given the application context rather than the caller's.
        customTabsConnection.g = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // The package literal is never empty, so the bind intent is always limited to that
        // package.
        if (!TextUtils.isEmpty("com.example.agecalculator")) {
            intent.setPackage("com.example.agecalculator");
        }
        // 33 is BIND_AUTO_CREATE (1) ORed with BIND_WAIVE_PRIORITY (32).
        context.bindService(intent, customTabsConnection, 33);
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
        this.customTabsIntent = new b0.d.a.c_2(viewIntent, null);
    }
}
