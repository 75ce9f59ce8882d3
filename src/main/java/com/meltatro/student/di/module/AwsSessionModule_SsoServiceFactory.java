/*
 * Dagger factory for AwsSessionModule.ssoService: get() asks each provider for an argument and
 * returns what the module method builds; the static ssoService can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.SSOApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_SsoServiceFactory implements Factory<SSOApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_SsoServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOApi get() {
    return ssoService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_SsoServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_SsoServiceFactory(module, retrofitProvider);
  }

  public static SSOApi ssoService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.ssoService(retrofit));
  }
}
