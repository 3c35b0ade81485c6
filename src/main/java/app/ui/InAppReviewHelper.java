/*
 * Holds what an in-app review request needs: the activity, a Play review manager created from it,
 * and AppPreferences resolved lazily from Koin. requesting and failed are public flags written by
 * ReviewFlowListener and ReviewCompleteListener as the review tasks finish.
 */
package app.ui;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class InAppReviewHelper implements KoinComponent {
    public boolean requesting;
    public boolean failed;
    public final Activity activity;
    public final Lazy<AppPreferences> lazyPrefs;
    @NotNull
    public final ReviewManager manager;

    public InAppReviewHelper(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(activity)");
        manager = reviewManager;
        // SYNCHRONIZED means the preferences are resolved once, on first access, even when several
        // threads read the value at the same time.
        lazyPrefs =  LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesLazyInit(this, null, null));
    }

    @Override
    public Koin getKoin() {
        // Lookups go to the process-wide Koin instance, so Koin has to be started before lazyPrefs
        // is first read.
        return GlobalContext.INSTANCE.get();
    }

}
