/*
 * Koin definition body that builds a new BannerLoader on each call from an Activity supplied by
 * the caller, not from anything held in the scope.
 */
package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.ui.BannerLoader;

public final class BannerLoaderFactory extends Lambda<BannerLoader> implements Function2<Scope, DefinitionParameters, BannerLoader> {
    public static final BannerLoaderFactory instance = new BannerLoaderFactory();

    public BannerLoaderFactory() {
        super(2);
    }

    @Override
    public final BannerLoader invoke(Scope scope, DefinitionParameters parameters) {
        // The requester must pass the Activity as definition parameter 0; if that slot holds
        // another type, the cast below throws ClassCastException.
        Object parameter = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Activity.class));
        Activity activity = (Activity) parameter;
        return new BannerLoader(activity);
    }
}
