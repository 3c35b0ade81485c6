/*
 * Resolves the AppPreferences instance from Koin when invoked, acting as the initializer that
 * MainActivity wraps in LazyKt.lazy. The Koin container is reached through the ComponentCallbacks
 * receiver, which is the activity.
 */
package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.ui.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PreferencesInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks receiver;

    @Override
    public final Object invoke() {
        // Asks Koin on each call with no qualifier and no parameters; caching comes from the
        // surrounding Lazy.
        return ComponentCallbackExtKt.getKoin(receiver).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }

    public PreferencesInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        receiver = callbacks;
    }
}
