/*
 * Dagger factory for HomeRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.HomeApi;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeApi> homeApiServiceProvider;

  private final Provider<MeltatroLogger> meltatroLoggerProvider;

  public HomeRepository_Factory(Provider<HomeApi> homeApiServiceProvider,
      Provider<MeltatroLogger> meltatroLoggerProvider) {
    this.homeApiServiceProvider = homeApiServiceProvider;
    this.meltatroLoggerProvider = meltatroLoggerProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(homeApiServiceProvider.get(), meltatroLoggerProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeApi> homeApiServiceProvider,
      Provider<MeltatroLogger> meltatroLoggerProvider) {
    return new HomeRepository_Factory(homeApiServiceProvider, meltatroLoggerProvider);
  }

  public static HomeRepository newInstance(HomeApi homeApiService, MeltatroLogger meltatroLogger) {
    return new HomeRepository(homeApiService, meltatroLogger);
  }
}
