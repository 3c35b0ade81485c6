// Stand-in for the GreedyGame ad SDK (the real SDK is not available to this build): same package,
// class and member names, with only the members the app calls.
package com.greedygame.core;

import android.content.Context;

public final class AppConfig {
    private final Context context;
    private final String appId;
    private final boolean installTracking;

    private AppConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
        this.installTracking = builder.installTracking;
    }

    public static final class Builder {
        private final Context context;
        private String appId;
        private boolean installTracking;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableInstallTracking(boolean enable) {
            this.installTracking = enable;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
