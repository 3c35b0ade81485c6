/*
 * Reports a failed exit-dialog ad load by passing the ad unit id and the error's string form to
 * AdFailureLogger, then logging an error under the dialog's tag.
 */
package app.dialog.birthday;

import android.util.Log;

import app.core.AdFailureLogger;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad callback for the exit dialog. Only onAdLoadFailed(...) does any work; the other overrides are left empty
 * on purpose.
 */
public final class AdLoadFailureListener implements AdLoadCallback {
    /**
     * Only the dialog's tag is read here, as the log tag.
     */
    public final ExitDialog dialog;
    /**
     * The same id that was set on the ad view, so the report names the unit that failed.
     */
    public final String adUnitId;

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onUiiOpened() {
    }

    @Override
    public void onUiiClosed() {
    }

    @Override
    public void onReadyForRefresh() {
    }

    public AdLoadFailureListener(ExitDialog dialog, String unitId) {
        this.dialog = dialog;
        this.adUnitId = unitId;
    }

    @Override
    public void onAdLoadFailed(AdRequestErrors adError) {
        Intrinsics.checkNotNullParameter(adError, "cause");
        String unitId = this.adUnitId;
        String description = adError.toString();
        Intrinsics.checkNotNullExpressionValue(description, "cause.toString()");
        AdFailureLogger.logAdFailure(unitId, description);
        Log.e(this.dialog.tag, "onAdLoadFailed: for exit native ad");
    }
}
