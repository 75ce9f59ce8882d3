/*
 * Dagger factory for MVFlowRepository. Each get() call asks both providers for an MVFlowApi and an
 * ErrorParser and passes them to newInstance, which calls the constructor. Whether those
 * dependencies are shared or new each time depends only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.MVFlowApi;
import com.meltatro.student.utils.errorhandling.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MVFlowRepository_Factory implements Factory<MVFlowRepository> {
  private final Provider<MVFlowApi> serviceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public MVFlowRepository_Factory(Provider<MVFlowApi> serviceProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.serviceProvider = serviceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public MVFlowRepository get() {
    // Both providers are queried on every call, not once at construction.
    return newInstance(serviceProvider.get(), errorParserProvider.get());
  }

  public static MVFlowRepository_Factory create(Provider<MVFlowApi> serviceProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new MVFlowRepository_Factory(serviceProvider, errorParserProvider);
  }

  public static MVFlowRepository newInstance(MVFlowApi service, ErrorParser errorParser) {
    return new MVFlowRepository(service, errorParser);
  }
}
