package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.birthdays.AuthProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Deferred lookup of AuthProvider for configService. Each invoke resolves it again, so caching
 * relies on the Lazy that holds it.
 */
public final class ConfigLookup extends Lambda implements Function0 {
    public final ComponentCallbacks context;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.context).get(Reflection.getOrCreateKotlinClass(AuthProvider.class), null, null);
    }

    /**
     * qualifier and parameters are not kept.
     */
    public ConfigLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.context = callbacks;
    }
}
