/*
 * Dagger factory for AwsSessionModule.jwtTokenService: get() asks each provider for an argument
 * and returns what the module method builds; the static jwtTokenService can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.JWTTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_JwtTokenServiceFactory implements Factory<JWTTokenApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_JwtTokenServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWTTokenApi get() {
    return jwtTokenService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_JwtTokenServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_JwtTokenServiceFactory(module, retrofitProvider);
  }

  public static JWTTokenApi jwtTokenService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.jwtTokenService(retrofit));
  }
}
