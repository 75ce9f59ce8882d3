/*
 * Dagger factory for RetrofitModule.provideUserPool: get() returns what the module method builds;
 * the static provideUserPool can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideUserPoolFactory implements Factory<CognitoUserPool> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideUserPoolFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CognitoUserPool get() {
    return provideUserPool(module);
  }

  public static RetrofitModule_ProvideUserPoolFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideUserPoolFactory(module);
  }

  public static CognitoUserPool provideUserPool(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPool());
  }
}
