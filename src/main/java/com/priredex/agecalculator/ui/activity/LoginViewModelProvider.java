/*
 * Lazy factory that fetches LoginViewModel from Koin for owner, using the store given by
 * storeProvider. The lazy runs invoke once, when getViewModel is first called.
 */
package com.priredex.agecalculator.ui.activity;

import androidx.activity.ComponentActivity;

import app.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LoginViewModelProvider extends Lambda implements Function0 {
  public final ComponentActivity owner;

  public final Function0 storeProvider;

  @Override
  public Object invoke() {
      return ActivityExtKt
              .getViewModel(this.owner,
                null,
                null,
                      storeProvider,
                      Reflection.getOrCreateKotlinClass(LoginViewModel.class), null
                  );
  }

  /**
   * Only the activity and the store provider are kept. The qualifier, state and parameters
   * arguments are dropped, and null is passed in their place.
   */
  public LoginViewModelProvider( ComponentActivity activity,  Qualifier qualifier,  Function0 stateProvider,  Function0 storeOwnerProvider,  Function0 parametersProvider) {
      super(0);
      owner = activity;

      storeProvider = storeOwnerProvider;
  }
}
