/*
 * Dagger factory for AwsSessionModule.couponsService: get() asks each provider for an argument and
 * returns what the module method builds; the static couponsService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.CouponsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_CouponsServiceFactory implements Factory<CouponsApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_CouponsServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponsApi get() {
    return couponsService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_CouponsServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_CouponsServiceFactory(module, retrofitProvider);
  }

  public static CouponsApi couponsService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.couponsService(retrofit));
  }
}
