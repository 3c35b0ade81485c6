package app.fcm;

import androidx.annotation.NonNull;

import com.greedygame.core.interfaces.PrefetchAdsListener;
import com.greedygame.core.models.general.AdErrors;

/**
 * Implements PrefetchAdsListener with empty bodies, so every callback it receives is ignored.
 */
public final class AdUnitListener implements PrefetchAdsListener {
	@Override
	public void onAdPrefetched(@NonNull String unitId) {
	}

	@Override
	public void onAdPrefetchFailed(@NonNull String unitId, @NonNull AdErrors cause) {
	}

	@Override
	public void onPrefetchComplete() {
	}
}
