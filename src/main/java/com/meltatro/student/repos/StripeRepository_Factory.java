/*
 * Dagger factory for StripeRepository. Each get() call asks both providers for a StripePaymentApi
 * and an ErrorParser and hands them to newInstance, which calls the constructor directly. Whether
 * those dependencies are shared or new each time depends only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.StripePaymentApi;
import com.meltatro.student.utils.errorhandling.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeRepository_Factory implements Factory<StripeRepository> {
  private final Provider<StripePaymentApi> serviceProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public StripeRepository_Factory(Provider<StripePaymentApi> serviceProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.serviceProvider = serviceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public StripeRepository get() {
    // Both providers are read on every call, never cached here.
    return newInstance(serviceProvider.get(), errorParserProvider.get());
  }

  public static StripeRepository_Factory create(Provider<StripePaymentApi> serviceProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new StripeRepository_Factory(serviceProvider, errorParserProvider);
  }

  public static StripeRepository newInstance(StripePaymentApi service, ErrorParser errorParser) {
    return new StripeRepository(service, errorParser);
  }
}
