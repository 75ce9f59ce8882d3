/*
 * Dagger factory for AwsSessionModule.offersNearMeService: get() asks each provider for an
 * argument and returns what the module method builds; the static offersNearMeService can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.OffersNearMeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_OffersNearMeServiceFactory implements Factory<OffersNearMeApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_OffersNearMeServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersNearMeApi get() {
    return offersNearMeService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_OffersNearMeServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_OffersNearMeServiceFactory(module, retrofitProvider);
  }

  public static OffersNearMeApi offersNearMeService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.offersNearMeService(retrofit));
  }
}
