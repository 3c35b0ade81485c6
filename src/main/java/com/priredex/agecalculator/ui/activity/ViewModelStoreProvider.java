package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import b0.q.e0_2;

import e0.u.a.a_2;
import e0.u.b.i;

 /**
  * Pairs owner's view model store with owner itself, building a new pair on every b() call.
  */
 public final class ViewModelStoreProvider extends i implements a_2 {
   public final ComponentActivity owner;

    @Override
    
     public Object b() {
        ComponentActivity storeOwner = this.owner;
         e0_2 viewModelStore = storeOwner.x();
        return new g0.a.b.a.a_2(viewModelStore, storeOwner);
    }

     public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        owner = activity;
    }
}
