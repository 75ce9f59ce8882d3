/*
 * Dagger factory for CouponsRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.CouponsApi;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  private final Provider<CouponsApi> couponsApiProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  public CouponsRepository_Factory(Provider<CouponsApi> couponsApiProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.couponsApiProvider = couponsApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CouponsRepository get() {
    return newInstance(couponsApiProvider.get(), loggerProvider.get());
  }

  public static CouponsRepository_Factory create(Provider<CouponsApi> couponsApiProvider,
      Provider<MeltatroLogger> loggerProvider) {
    return new CouponsRepository_Factory(couponsApiProvider, loggerProvider);
  }

  public static CouponsRepository newInstance(CouponsApi couponsApi, MeltatroLogger logger) {
    return new CouponsRepository(couponsApi, logger);
  }
}
