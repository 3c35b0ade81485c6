/*
 * A Kotlin-style no-argument function that, when invoked, asks Koin for the SplashViewModel bound
 * to the given activity. SplashActivity passes it to a lazy initializer, so the view model is
 * resolved on first access rather than at construction.
 */
package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import app.viewmodel.SplashViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ServiceResolver extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 factory;

    @Override
    public Object invoke() {
        // The owner factory given to the constructor is forwarded to Koin, while the qualifier and
        // parameters go in as null.
        return ActivityExtKt.getViewModel(this.activity, null, null, this.factory, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }

    /**
     * Only the activity and the owner factory are kept in fields.
     */
    public ServiceResolver(ComponentActivity activity, Qualifier qualifier, Function0 extras, Function0 ownerFactory, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.factory = ownerFactory;
    }
}
