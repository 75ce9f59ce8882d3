/*
 * Dagger factory for AwsSessionModule.homeFeedService: get() asks each provider for an argument
 * and returns what the module method builds; the static homeFeedService can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_HomeFeedServiceFactory implements Factory<HomeApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_HomeFeedServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return homeFeedService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_HomeFeedServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_HomeFeedServiceFactory(module, retrofitProvider);
  }

  public static HomeApi homeFeedService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.homeFeedService(retrofit));
  }
}
