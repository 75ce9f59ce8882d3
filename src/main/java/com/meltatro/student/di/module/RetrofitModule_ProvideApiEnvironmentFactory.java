/*
 * Dagger factory for RetrofitModule.provideApiEnvironment: get() returns what the module method
 * builds; the static provideApiEnvironment can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.handler.ApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideApiEnvironmentFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ApiEnvironment get() {
    return provideApiEnvironment(module);
  }

  public static RetrofitModule_ProvideApiEnvironmentFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideApiEnvironmentFactory(module);
  }

  public static ApiEnvironment provideApiEnvironment(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironment());
  }
}
