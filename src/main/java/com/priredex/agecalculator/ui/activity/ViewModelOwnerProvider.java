package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

 /**
  * Pairs owner's view model store with owner itself, building a new pair on every invoke() call.
  */
 public final class ViewModelOwnerProvider extends Lambda implements Function0 {
   public final ComponentActivity owner;

    @Override
    
     public Object invoke() {
        ComponentActivity storeOwner = this.owner;
         ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, storeOwner);
    }

     public ViewModelOwnerProvider(ComponentActivity activity) {
        super(0);
        owner = activity;
    }
}
