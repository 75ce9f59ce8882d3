/*
 * Dagger factory for AwsSessionModule.cardActivationService: get() asks each provider for an
 * argument and returns what the module method builds; the static cardActivationService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.CardActivationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_CardActivationServiceFactory implements Factory<CardActivationApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_CardActivationServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardActivationApi get() {
    return cardActivationService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_CardActivationServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_CardActivationServiceFactory(module, retrofitProvider);
  }

  public static CardActivationApi cardActivationService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.cardActivationService(retrofit));
  }
}
