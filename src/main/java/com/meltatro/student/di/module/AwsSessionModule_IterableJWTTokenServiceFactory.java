/*
 * Dagger factory for AwsSessionModule.iterableJWTTokenService: get() asks each provider for an
 * argument and returns what the module method builds; the static iterableJWTTokenService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.IterableJWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_IterableJWTTokenServiceFactory implements Factory<IterableJWTTokenApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_IterableJWTTokenServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IterableJWTTokenApi get() {
    return iterableJWTTokenService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_IterableJWTTokenServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_IterableJWTTokenServiceFactory(module, retrofitProvider);
  }

  public static IterableJWTTokenApi iterableJWTTokenService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.iterableJWTTokenService(retrofit));
  }
}
