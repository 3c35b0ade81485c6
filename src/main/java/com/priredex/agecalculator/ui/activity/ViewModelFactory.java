package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds a new owner wrapper from this activity and its ViewModelStore on every invoke; nothing is
 * cached.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ComponentActivity storeOwner = this.activity;
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, storeOwner);
    }

    public ViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
