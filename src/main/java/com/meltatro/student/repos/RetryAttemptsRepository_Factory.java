/*
 * Dagger factory for RetryAttemptsRepository: get() asks each provider for a value and hands them
 * to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only
 * on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.RetryAttemptsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryAttemptsRepository_Factory implements Factory<RetryAttemptsRepository> {
  private final Provider<RetryAttemptsApi> retryAttemptsApiProvider;

  public RetryAttemptsRepository_Factory(Provider<RetryAttemptsApi> retryAttemptsApiProvider) {
    this.retryAttemptsApiProvider = retryAttemptsApiProvider;
  }

  @Override
  public RetryAttemptsRepository get() {
    return newInstance(retryAttemptsApiProvider.get());
  }

  public static RetryAttemptsRepository_Factory create(Provider<RetryAttemptsApi> retryAttemptsApiProvider) {
    return new RetryAttemptsRepository_Factory(retryAttemptsApiProvider);
  }

  public static RetryAttemptsRepository newInstance(RetryAttemptsApi retryAttemptsApi) {
    return new RetryAttemptsRepository(retryAttemptsApi);
  }
}
