/*
 * Dagger factory for AwsSessionModule.activationService: get() asks each provider for an argument
 * and returns what the module method builds; the static activationService can be called with
 * values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.ActivationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_ActivationServiceFactory implements Factory<ActivationApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_ActivationServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivationApi get() {
    return activationService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_ActivationServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_ActivationServiceFactory(module, retrofitProvider);
  }

  public static ActivationApi activationService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.activationService(retrofit));
  }
}
