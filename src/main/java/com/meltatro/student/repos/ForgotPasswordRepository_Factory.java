/*
 * Dagger factory for ForgotPasswordRepository: get() asks each provider for a value and hands them
 * to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only
 * on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.ForgotPasswordApi;
import com.meltatro.student.utils.errorhandling.ErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<ForgotPasswordApi> forgotPasswordApiProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public ForgotPasswordRepository_Factory(Provider<ForgotPasswordApi> forgotPasswordApiProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.forgotPasswordApiProvider = forgotPasswordApiProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return newInstance(forgotPasswordApiProvider.get(), errorParserProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(Provider<ForgotPasswordApi> forgotPasswordApiProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new ForgotPasswordRepository_Factory(forgotPasswordApiProvider, errorParserProvider);
  }

  public static ForgotPasswordRepository newInstance(ForgotPasswordApi forgotPasswordApi,
      ErrorParser errorParser) {
    return new ForgotPasswordRepository(forgotPasswordApi, errorParser);
  }
}
