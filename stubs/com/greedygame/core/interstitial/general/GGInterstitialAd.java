// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core.interstitial.general;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that always loads, a second after it is asked to (as over a network). Every
 * callback is posted to the main Looper. A shown ad is
 * used up: it must be loaded again before the next show.
 */
public final class GGInterstitialAd {
    private final Context context;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GGInterstitialEventsListener listener;
    private boolean loaded;

    public GGInterstitialAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    public void loadAd() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GGInterstitialAd.this.loaded = true;
                GGInterstitialEventsListener current = GGInterstitialAd.this.listener;
                if (current != null) {
                    current.onAdLoaded();
                }
            }
        }, 1000L);
    }

    // Opened, then closed at once (nothing is drawn); a show before loading fails.
    public void show() {
        final boolean wasLoaded = this.loaded;
        this.loaded = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                GGInterstitialEventsListener current = GGInterstitialAd.this.listener;
                if (current == null) {
                    return;
                }
                if (wasLoaded) {
                    current.onAdOpened();
                } else {
                    current.onAdShowFailed();
                }
            }
        });
        if (wasLoaded) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    GGInterstitialEventsListener current = GGInterstitialAd.this.listener;
                    if (current != null) {
                        current.onAdClosed();
                    }
                }
            });
        }
    }

    public void show(Activity activity) {
        show();
    }

    // Drops pending callbacks and the listener.
    public void destroy() {
        this.handler.removeCallbacksAndMessages(null);
        this.listener = null;
        this.loaded = false;
    }
}
