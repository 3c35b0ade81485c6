// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core.interfaces;

import com.greedygame.core.models.general.AdErrors;

public interface PrefetchAdsListener {
    void onAdPrefetched(String unitId);

    void onAdPrefetchFailed(String unitId, AdErrors cause);

    void onPrefetchComplete();
}
