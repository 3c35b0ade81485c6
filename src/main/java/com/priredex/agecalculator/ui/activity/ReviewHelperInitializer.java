/*
 * Resolves InAppReviewHelper from the Koin container of its ComponentCallbacks receiver when
 * invoked, serving as the lazy initializer behind MainActivity.reviewState.
 */
package com.priredex.agecalculator.ui.activity;

import android.content.ComponentCallbacks;

import app.ui.InAppReviewHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ReviewHelperInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks receiver;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // Forwards the stored parameters function to Koin, so the definition receives the values
        // it produces. MainActivity passes one that yields the activity itself.
        return ComponentCallbackExtKt.getKoin(receiver).get(Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null, parameters);
    }

    public ReviewHelperInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        receiver = callbacks;
        this.parameters = parameters;
    }
}
