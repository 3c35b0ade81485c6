// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core.adview.modals;

public enum AdRequestErrors {
    NOT_INITIALIZED,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
