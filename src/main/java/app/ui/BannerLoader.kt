/*
 * Loads banner ads into a GGAdview, taking the unit id from the "banner_id" field of a JSON
 * remote-config entry, and reports status through LiveData: loading when a first load starts, and
 * the error name when any load fails.
 */
package app.ui

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.RemoteConfigHelper
import com.greedygame.core.adview.GGAdview
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.modals.AdRequestErrors
import com.priredex.agecalculator.model.AdStatusResult
import org.json.JSONObject

class BannerLoader(activity: Activity) {
    /**
     * Updated with postValue from the callbacks, so it may be set off the main thread; no success
     * state is ever posted.
     */
    val adStatus = MutableLiveData<AdStatusResult<String>>()

    private val listener = object : AdLoadCallback {
        override fun onAdLoadFailed(cause: AdRequestErrors) {
            Log.e("AdsUtility", "onAdLoadFailed .... $cause")
            adStatus.postValue(AdStatusResult.adFailed(cause.name))
        }

        override fun onAdLoaded() {}

        override fun onUiiOpened() {}

        override fun onUiiClosed() {}

        override fun onReadyForRefresh() {}
    }

    fun loadBanner(bannerKey: String, adView: GGAdview?) {
        adView?.let {
            adStatus.postValue(AdStatusResult.adLoading())
            // Throws JSONException if the config value is not a JSON object or lacks banner_id.
            val bannerId = JSONObject(RemoteConfigHelper.remoteConfig.getString(bannerKey)).getString("banner_id")
            it.setUnitId(bannerId)
            it.loadAd(listener)
        }
    }

    /**
     * Posts no loading state, so observers keep the last status.
     */
    fun reloadBanner(bannerKey: String, adView: GGAdview?) {
        adView?.let {
            val bannerId = JSONObject(RemoteConfigHelper.remoteConfig.getString(bannerKey)).getString("banner_id")
            it.setUnitId(bannerId)
            it.loadAd(listener)
        }
    }
}
