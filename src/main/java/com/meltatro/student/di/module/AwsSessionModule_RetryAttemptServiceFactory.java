/*
 * Dagger factory for AwsSessionModule.retryAttemptService: get() asks each provider for an
 * argument and returns what the module method builds; the static retryAttemptService can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.RetryAttemptsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_RetryAttemptServiceFactory implements Factory<RetryAttemptsApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_RetryAttemptServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetryAttemptsApi get() {
    return retryAttemptService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_RetryAttemptServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_RetryAttemptServiceFactory(module, retrofitProvider);
  }

  public static RetryAttemptsApi retryAttemptService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.retryAttemptService(retrofit));
  }
}
