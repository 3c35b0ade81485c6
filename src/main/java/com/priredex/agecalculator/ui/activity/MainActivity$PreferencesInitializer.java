package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.ui.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves an AppPreferences instance for receiver by its Kotlin class, with no qualifier and no
 * parameters.
 */
public final class MainActivity$PreferencesInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks receiver;

    @Override
    public final Object invoke() {
        return c0.c.e.a.a_2.x(receiver).a.a().a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }

    /**
     * qualifier and parameters are accepted but never stored.
     */
    public MainActivity$PreferencesInitializer(ComponentCallbacks callbacks, g0.a.c.l.a_2 qualifier, Function0 parameters) {
        super(0);
        receiver = callbacks;
    }
}
