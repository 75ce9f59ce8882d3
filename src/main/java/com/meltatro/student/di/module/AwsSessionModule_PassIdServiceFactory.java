/*
 * Dagger factory for AwsSessionModule.passIdService: get() asks each provider for an argument and
 * returns what the module method builds; the static passIdService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.PassIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_PassIdServiceFactory implements Factory<PassIdApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_PassIdServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassIdApi get() {
    return passIdService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_PassIdServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_PassIdServiceFactory(module, retrofitProvider);
  }

  public static PassIdApi passIdService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.passIdService(retrofit));
  }
}
