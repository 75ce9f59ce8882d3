/*
 * Dagger factory for AwsSessionModule.mvFlowService: get() asks each provider for an argument and
 * returns what the module method builds; the static mvFlowService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.MVFlowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_MvFlowServiceFactory implements Factory<MVFlowApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_MvFlowServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MVFlowApi get() {
    return mvFlowService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_MvFlowServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_MvFlowServiceFactory(module, retrofitProvider);
  }

  public static MVFlowApi mvFlowService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.mvFlowService(retrofit));
  }
}
