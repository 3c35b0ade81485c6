package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import c.f.b.f.a.a.r1;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * ReviewFlowListener and ReviewCompleteListener update requesting and failed. Both outcomes clear
 * requesting; only a failed info request sets failed.
 */
public final class InAppReviewHelper implements g0.a.c.d.a_2 {
    public boolean requesting;
    public boolean failed;
    public final Activity activity;
    public final Lazy<AppPreferences> lazyPrefs;
    @NotNull
    public final c.f.b.f.a.e.d manager;

    public InAppReviewHelper(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        int s = PlayCoreDialogWrapperActivity.h;
        // Make sure the dialog wrapper activity component is enabled before starting a review flow
        r1.f(activity.getPackageManager(), new ComponentName(activity.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Uses the activity itself when no application context is available.
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        c.f.b.f.a.e.d reviewManager = new c.f.b.f.a.e.d(new c.f.b.f.a.e.h(context));
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(activity)");
        manager = reviewManager;
        // AppPreferences is resolved through PreferencesLazyInit on first access. SYNCHRONIZED
        // lets only one thread build it.
        lazyPrefs =  c0.c.e.a.a_2.J(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesLazyInit(this, null, null));
    }

    /**
     * Returns the container set at startup. It throws while that is still null, so this helper
     * must not be used before Koin is started.
     */
    @Override
    public g0.a.c.a_2 a() {
        g0.a.c.a_2 koin = g0.a.c.e.a_2.a;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

}
