/*
 * Reads ad display settings from Firebase Remote Config, where each key holds a JSON object. Each
 * method fetches one key's string, parses it and returns a single field. One shared
 * FirebaseRemoteConfig is obtained when the class loads. Parse failures propagate from every
 * method except isAppExitNativeVisible, which reports them and answers false.
 */
package app.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

public final class RemoteConfigHelper {
    public static final RemoteConfigHelper instance = new RemoteConfigHelper();
    public static final FirebaseRemoteConfig remoteConfig;

    static {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = config;
    }

    public final String getBannerId() {
        try {
            // The banner id is read from the same appExitNative JSON that isAppExitNativeVisible
            // reads, under banner_id.
            String json = remoteConfig.getString("appExitNative");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(json, "remoteConfig.getString(A\u2026_EXIT_NATIVE_UNIT_ID_KEY)");
            String bannerId = new JSONObject(json).getString("banner_id");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bannerId, "jsonData.getString(BANNER_ID)");
            return bannerId;
        } catch (Throwable error) {
            // The throw here only satisfies the compiler. sneakyThrow throws the original error
            // itself, so no RuntimeException is ever built.
            throw sneakyThrow(error);
        }
    }

    public final boolean isAgeStatInterstitialVisible() {
        try {
            String json = remoteConfig.getString("ageStatInterstitial");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(json, "remoteConfig.getString(A\u2026INTERSTITIAL_UNIT_ID_KEY)");
            // A value that is not a JSON object with a boolean is_visible makes this throw instead
            // of returning false.
            return new JSONObject(json).getBoolean("is_visible");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * {"is_visible":true} gives true. Parse errors propagate.
     */
    public final boolean isBannerVisible(String bannerKey) {
        try {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bannerKey, "bannerKey");
            String json = remoteConfig.getString(bannerKey);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(json, "remoteConfig.getString(bannerKey)");
            return new JSONObject(json).getBoolean("is_visible");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final boolean isAppExitNativeVisible() {
        try {
            String json = remoteConfig.getString("appExitNative");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(json, "remoteConfig.getString(A\u2026_EXIT_NATIVE_UNIT_ID_KEY)");
            return new JSONObject(json).getBoolean("is_visible");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RemoteConfigHelper", "remote config error... " + e.getMessage());
            return false;
        }
    }

    // Rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
