package app.ui.login;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.interstitial.general.GGInterstitialAd;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Base for activities that show interstitials. Subclasses share the lazily built network utility
 * and the disposables container.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    public final Lazy networkUtility = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkUtilityLazy(this, null, null));

    public final CompositeDisposable disposables = new CompositeDisposable();

    // Shows the interstitial only when it has finished loading.
    public final boolean showInterstitialAd(GGInterstitialAd ad) {
        if (ad != null) {
            // Shows only when the ad has loaded. Otherwise nothing is shown and false is
            // returned, as for a null ad.
            if (ad.isAdLoaded()) {
                ad.show();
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
        // disposables.dispose() runs before super.onDestroy(), on every destroy of the activity.
        disposables.dispose();
        super.onDestroy();

    }
}
