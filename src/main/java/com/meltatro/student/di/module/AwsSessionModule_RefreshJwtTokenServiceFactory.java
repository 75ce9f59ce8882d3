/*
 * Dagger factory for AwsSessionModule.refreshJwtTokenService: get() asks each provider for an
 * argument and returns what the module method builds; the static refreshJwtTokenService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.RefreshJWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_RefreshJwtTokenServiceFactory implements Factory<RefreshJWTTokenApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_RefreshJwtTokenServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshJWTTokenApi get() {
    return refreshJwtTokenService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_RefreshJwtTokenServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_RefreshJwtTokenServiceFactory(module, retrofitProvider);
  }

  public static RefreshJWTTokenApi refreshJwtTokenService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.refreshJwtTokenService(retrofit));
  }
}
