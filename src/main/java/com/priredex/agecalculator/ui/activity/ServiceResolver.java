package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import app.viewmodel.SplashViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves SplashViewModel for this activity, using factory for the owner. The constructor drops
 * qualifier, extras and parameters, and null is passed instead.
 */
public final class ServiceResolver extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 factory;

    @Override
    public Object invoke() {
        return c0.c.e.a.a_2.y(this.activity, null, null, this.factory, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }

    public ServiceResolver(ComponentActivity activity, g0.a.c.l.a_2 qualifier, Function0 extras, Function0 ownerFactory, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.factory = ownerFactory;
    }
}
