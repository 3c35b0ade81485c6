/*
 * Routes taps on the home screen's side navigation menu. One item opens a fixed web page, another
 * opens this app's package link, and the share item sends that same link as plain text through a
 * system chooser.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.fragment.MainHomeFragment;

import app.util.AppUtils;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainHomeFragment fragment;

    public NavigationItemListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // An id that matches none of the three items falls through, and the method still returns
        // true, so every selection counts as handled.
        int id = item.getItemId();
        Context context;
        if (id == R.id.our_apps) {
            MainHomeFragment.openLinkInBrowser(this.fragment, "https://play.google.com/store/apps/developer?id=Sample+Studio");
        }
        else if (id == R.id.rate_this_app) {
            // getPackageLink and the share launch both need a context, so without one these items
            // do nothing.
            context = this.fragment.getContext();
            if (context != null) {
                MainHomeFragment.openLinkInBrowser(this.fragment, AppUtils.getPackageLink(context));
            }
        }
        else if (id == R.id.share) {
            context = this.fragment.getContext();
            if (context != null) {
                String message = AppUtils.getPackageLink(context);
                String chooserTitle = this.fragment.getString(R.string.share);
                // These strings are the platform values of Intent.ACTION_SEND and
                // Intent.EXTRA_TEXT.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", message);
                context.startActivity(Intent.createChooser(intent, chooserTitle));
            }
        }
        return true;
    }
}
