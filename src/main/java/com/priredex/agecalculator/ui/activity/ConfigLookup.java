package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.birthdays.AuthProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of AuthProvider for configService. Each invoke resolves it again, so caching
 * relies on the Lazy that holds it.
 */
public final class ConfigLookup extends Lambda implements Function0 {
    public final ComponentCallbacks context;

    @Override
    public final Object invoke() {
        return c0.c.e.a.a_2.x(this.context).a.a().a(Reflection.getOrCreateKotlinClass(AuthProvider.class), null, null);
    }

    /**
     * qualifier and parameters are not kept.
     */
    public ConfigLookup(ComponentCallbacks callbacks, g0.a.c.l.a_2 qualifier, Function0 parameters) {
        super(0);
        this.context = callbacks;
    }
}
