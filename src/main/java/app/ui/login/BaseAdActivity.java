package app.ui.login;

import android.os.Bundle;
import android.os.PersistableBundle;

import b0.b.c.h;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import e0.d;
import e0.e;

/**
 * Base for activities that show interstitials. Subclasses share the lazily built network utility
 * and the disposables container.
 */
public abstract class BaseAdActivity extends h {

    public final d networkUtility = c0.c.e.a.a_2.J(e.SYNCHRONIZED, new NetworkUtilityLazy(this, null, null));

    public final c0.c.f.a_2 disposables = new c0.c.f.a_2();

    // Shows the interstitial only when it has finished loading.
    public final boolean showInterstitialAd(GGInterstitialAd ad) {
        if (ad != null) {
            z.a.b.h.a.d controller = ad.g;
            // Shows only when m is set and k is non-null. Otherwise nothing is shown and false is
            // returned, as for a null ad.
            if (controller.m && controller.k != null) {
                controller.s();
                return true;
            }
        }
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public void onDestroy() {
        // disposables.f() runs before super.onDestroy(), on every destroy of the activity.
        disposables.f();
        super.onDestroy();

    }
}
