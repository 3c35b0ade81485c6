package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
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

/**
 * ReviewFlowListener and ReviewCompleteListener update requesting and failed. Both outcomes clear
 * requesting; only a failed info request sets failed.
 */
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
        // Uses the activity itself when no application context is available.
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(activity)");
        manager = reviewManager;
        // AppPreferences is resolved through PreferencesLazyInit on first access. SYNCHRONIZED
        // lets only one thread build it.
        lazyPrefs =  LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesLazyInit(this, null, null));
    }

    /**
     * Returns the container set at startup. It throws while that is still null, so this helper
     * must not be used before Koin is started.
     */
    @Override
    public Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

}
