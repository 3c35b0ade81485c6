package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.InAppReviewHelper;

/**
 * Stateless factory that creates a new InAppReviewHelper on each call.
 */
public final class ActivityPermissionHelperFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, InAppReviewHelper> {
    public static final ActivityPermissionHelperFactory instance = new ActivityPermissionHelperFactory();

    public ActivityPermissionHelperFactory() {
        super(2);
    }

    @Override
    public final InAppReviewHelper invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 parameters) {
        // The caller must pass an Activity as parameter 0. The value at that index is requested as
        // Activity and cast to it.
        Object parameter = parameters.a(0, e0.u.b.n.a(Activity.class));
        Activity activity = (Activity) parameter;
        return new InAppReviewHelper(activity);
    }
}
