/*
 * Dagger factory for AwsSessionModule.cardService: get() asks each provider for an argument and
 * returns what the module method builds; the static cardService can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.CardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_CardServiceFactory implements Factory<CardApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_CardServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardApi get() {
    return cardService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_CardServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_CardServiceFactory(module, retrofitProvider);
  }

  public static CardApi cardService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.cardService(retrofit));
  }
}
