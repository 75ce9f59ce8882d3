/*
 * Dagger factory for UnauthenticatedUserEventInteractionRepository: get() asks each provider for a
 * value and hands them to newInstance, which calls the @Inject constructor. Whether a dependency
 * is shared depends only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthenticatedUserEventInteractionRepository_Factory implements Factory<UnauthenticatedUserEventInteractionRepository> {
  private final Provider<UnauthenticatedUserEventInteractionApi> serviceProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  public UnauthenticatedUserEventInteractionRepository_Factory(Provider<UnauthenticatedUserEventInteractionApi> serviceProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnauthenticatedUserEventInteractionRepository get() {
    return newInstance(serviceProvider.get(), loggerProvider.get());
  }

  public static UnauthenticatedUserEventInteractionRepository_Factory create(Provider<UnauthenticatedUserEventInteractionApi> serviceProvider,
      Provider<MeltatroLogger> loggerProvider) {
    return new UnauthenticatedUserEventInteractionRepository_Factory(serviceProvider, loggerProvider);
  }

  public static UnauthenticatedUserEventInteractionRepository newInstance(UnauthenticatedUserEventInteractionApi service,
      MeltatroLogger logger) {
    return new UnauthenticatedUserEventInteractionRepository(service, logger);
  }
}
