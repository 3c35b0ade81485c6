package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.birthdays.AuthProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory for the AuthProvider, looked up again on every invoke() call through owner. The
 * qualifier and parameters are ignored.
 */
public final class SignInHelperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AuthProvider.class), null, null);
    }

    public SignInHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        owner = callbacks;
    }
}
