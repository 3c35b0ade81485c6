package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.BannerLoader;

/**
 * Stateless factory that creates a new BannerLoader on each call.
 */
public final class ActivityNavigatorFactory extends Lambda implements Function2<g0.a.c.n.a_2, g0.a.c.k.a_2, BannerLoader> {
    public static final ActivityNavigatorFactory instance = new ActivityNavigatorFactory();

    public ActivityNavigatorFactory() {
        super(2);
    }

    @Override
    public final BannerLoader invoke(g0.a.c.n.a_2 scope, g0.a.c.k.a_2 parameters) {
        // The caller must supply an Activity as parameter 0. The value at that position is
        // requested as Activity and cast to it.
        Object parameter = parameters.a(0, e0.u.b.n.a(Activity.class));
        Activity activity = (Activity) parameter;
        return new BannerLoader(activity);
    }
}
