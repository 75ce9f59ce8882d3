/*
 * Dagger factory for AwsSessionModule.bundleService: get() asks each provider for an argument and
 * returns what the module method builds; the static bundleService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.BundleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_BundleServiceFactory implements Factory<BundleApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_BundleServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleApi get() {
    return bundleService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_BundleServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_BundleServiceFactory(module, retrofitProvider);
  }

  public static BundleApi bundleService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.bundleService(retrofit));
  }
}
