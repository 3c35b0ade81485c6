package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import app.viewmodel.LoginViewModel;

import e0.u.a.a_2;
import e0.u.b.i;
import e0.u.b.n;

/**
 * Lazy factory for LoginViewModel built from owner and the store from storeProvider. The
 * qualifier, state and parameter providers given to the constructor are dropped, and nulls are
 * passed instead.
 */
public final class LoginViewModelProvider extends i implements a_2 {
  public final ComponentActivity owner;

  public final a_2 storeProvider;

  @Override
  public Object b() {
      return c0.c.e.a.a_2
              .y(this.owner,
                null,
                null,
                      storeProvider,
                      n.a(LoginViewModel.class), null
                  );
  }

  public LoginViewModelProvider( ComponentActivity activity,  g0.a.c.l.a_2 qualifier,  a_2 stateProvider,  a_2 storeOwnerProvider,  a_2 parametersProvider) {
      super(0);
      owner = activity;

      storeProvider = storeOwnerProvider;
  }
}
