/*
 * Dagger factory for ActivationRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.ActivationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationRepository_Factory implements Factory<ActivationRepository> {
  private final Provider<ActivationApi> activationApiProvider;

  public ActivationRepository_Factory(Provider<ActivationApi> activationApiProvider) {
    this.activationApiProvider = activationApiProvider;
  }

  @Override
  public ActivationRepository get() {
    return newInstance(activationApiProvider.get());
  }

  public static ActivationRepository_Factory create(Provider<ActivationApi> activationApiProvider) {
    return new ActivationRepository_Factory(activationApiProvider);
  }

  public static ActivationRepository newInstance(ActivationApi activationApi) {
    return new ActivationRepository(activationApi);
  }
}
