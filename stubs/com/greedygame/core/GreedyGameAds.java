// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core;

import com.greedygame.core.interfaces.PrefetchAdsListener;

public final class GreedyGameAds {
    // The config given to initWith; the stand-in only keeps it.
    private static AppConfig appConfig;

    private GreedyGameAds() {
    }

    public static void initWith(AppConfig config) {
        appConfig = config;
    }

    // Every unit counts as prefetched at once; then the whole prefetch is complete.
    public static void prefetchAds(PrefetchAdsListener listener, String... unitIds) {
        for (String unitId : unitIds) {
            listener.onAdPrefetched(unitId);
        }
        listener.onPrefetchComplete();
    }
}
