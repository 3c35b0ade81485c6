/*
 * Holds one ad row of a RecyclerView and receives the ad view's load callbacks for it.
 * ReminderListAdapter sets the unit id on the bound ad view and passes this holder to loadAd().
 * Only a failed load does any work here: it reports the unit id and the error text to
 * AdFailureLogger, then writes the same details to logcat.
 */
package app.adapter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AdFailureLogger;
import app.ui.binding.AdItemBinding;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder implements AdLoadCallback {
    public final String adUnitId;
    public final AdItemBinding binding;
    public final String tag = "AdViewHolder";
    @Override
    public void onReadyForRefresh() {
    }

    @Override
    public void onAdLoadFailed(AdRequestErrors adError) {
        Intrinsics.checkParameterIsNotNull(adError, "cause");
        // The failure is logged under this holder's unit id first. The logcat line that follows
        // reads like "onAdLoadFailed for <unit id> ... <error>" under the tag field.
        AdFailureLogger.logAdFailure(this.adUnitId, adError.toString());
        StringBuilder message = new StringBuilder();
        message.append("onAdLoadFailed for ");
        message.append(this.adUnitId);
        message.append(" ... ");
        message.append(adError);
        Log.e(this.tag, message.toString());
    }

    @Override
    public void onUiiOpened() {
    }

    @Override
    public void onUiiClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    public AdViewHolder(AdItemBinding binding, String adUnitId) {
        super(binding.rootLayout);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(adUnitId, "adUnitId");
        this.binding = binding;
        this.adUnitId = adUnitId;
    }
}
