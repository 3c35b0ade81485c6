/*
 * Sets up process-wide services when the app process starts: Firebase, remote config defaults and
 * a fetch, the ad SDK, a notification channel, a messaging topic subscription and Koin dependency
 * injection. A process lifecycle observer times each foreground session from ON_START to ON_STOP
 * and reports the seconds to usage analytics. The companion holds the single instance, which is
 * assigned during construction, so code without a Context can still reach the application context.
 */
package com.priredex.agecalculator.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.RemoteConfigActivationListener
import app.core.RemoteConfigHelper
import app.core.UsageAnalytics
import app.di.AppModules
import app.fcm.AdUnitListener
import app.fcm.FcmInitFailureListener
import app.fcm.FcmInitSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.priredex.agecalculator.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import app.util.getEmail

class AgeCalculatorApp : Application() {
    @JvmField
    val logTag = "AgeCalculatorApp"
    /**
     * Both fields start at construction time; ON_START resets the start and ON_STOP records the
     * stop, so each reported session covers one foreground stretch.
     */
    var startTimeMillis = System.currentTimeMillis()
    var stopTimeMillis = System.currentTimeMillis()

    init {
        // Runs during construction, before onCreate, so getApplicationContext works from then on;
        // calling it earlier throws because the field is lateinit.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first because the Crashlytics, remote config and messaging calls below use the
        // default Firebase app.
        FirebaseApp.initializeApp(this)

        // Tags crash reports with the user's id when one is available
        getEmail()?.let { FirebaseCrashlytics.getInstance().setUserId(it) }

        RemoteConfigHelper.remoteConfig.setDefaultsAsync(R.xml.remote_config)
        // Minimum fetch interval of 60 seconds
        RemoteConfigHelper.remoteConfig.fetch(60).addOnCompleteListener(RemoteConfigActivationListener.INSTANCE)

        val appId = "YOUR_GREEDYGAME_APP_ID"
        val config = AppConfig.Builder(this)
                .withAppId(appId)
                .enableInstallTracking(true)
                .build()

        GreedyGameAds.initWith(config)

        val observer = object: LifecycleObserver  {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onAppStart() {
                startTimeMillis = System.currentTimeMillis()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onAppStop(){
                // A failure while timing or logging is caught and printed rather than thrown out
                // of the lifecycle callback.
                try {
                    stopTimeMillis = System.currentTimeMillis()
                    // The millisecond difference divided by 1000.00 gives fractional seconds, e.g.
                    // start 10000 and stop 25500 give 15.5.
                    val sessionSeconds = (stopTimeMillis - startTimeMillis).div(1000.00)
                    UsageAnalytics.logUsageTime(getEmail(), sessionSeconds)
                }catch (error: Throwable) {
                    error.printStackTrace()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onAppPause() {
            }
        }

        // ProcessLifecycleOwner reports the app as a whole entering and leaving the foreground,
        // not individual activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

        val context = instance.applicationContext
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(context.getString(R.string.general_notification_channel),
                    context.getString(R.string.general_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "it is channel"
            val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The complete listener runs on both success and failure; the failure listener runs only
        // on failure.
        FirebaseMessaging.getInstance().subscribeToTopic("popular-celebs")
                .addOnCompleteListener(FcmInitSuccessListener<Void>(this))
                .addOnFailureListener(FcmInitFailureListener(this))

        startKoin {
            printLogger(Level.ERROR)
            androidContext(this@AgeCalculatorApp)
            modules(AppModules.appModule)
        }

        // Ads are prefetched only when this remote config check returns true at startup.
        if (RemoteConfigHelper.instance.isAppExitNativeVisible()) {
            GreedyGameAds.prefetchAds(AdUnitListener() , RemoteConfigHelper.instance.getBannerId())
        }

        Log.i(logTag, "running in release version")
    }


    companion object{
        private lateinit var instance: AgeCalculatorApp

        fun getApplicationContext(): Context {
            return instance.applicationContext
        }
    }
}
