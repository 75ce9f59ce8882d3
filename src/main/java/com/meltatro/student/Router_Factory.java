/*
 * Dagger factory for Router: get() asks each provider for a value and hands them to newInstance,
 * which calls the @Inject constructor. Whether a dependency is shared depends only on the
 * providers passed to create.
 */
package com.meltatro.student;

import android.app.NotificationManager;

import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.utils.helper.RepositoryHelper;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Router from five dependencies: the App, the session repository, the repository helper,
 * local storage and the notification manager. create() wraps their providers, while newInstance()
 * takes ready values directly.
 */
public final class Router_Factory implements Factory<Router> {
  /**
   * The fields hold providers rather than values, so each get() reads every dependency afresh.
   */
  private final Provider<App> appProvider;

  private final Provider<AwsSessionRepository> awsSessionRepositoryProvider;

  private final Provider<RepositoryHelper> repositoryHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public Router_Factory(Provider<App> appProvider,
      Provider<AwsSessionRepository> awsSessionRepositoryProvider,
      Provider<RepositoryHelper> repositoryHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.appProvider = appProvider;
    this.awsSessionRepositoryProvider = awsSessionRepositoryProvider;
    this.repositoryHelperProvider = repositoryHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Router get() {
    // The providers are read in the Router constructor's parameter order. Nothing is cached here,
    // so each call yields a new Router.
    return newInstance(appProvider.get(), awsSessionRepositoryProvider.get(), repositoryHelperProvider.get(), localStorageProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Unlike the no-argument navigator factories, this returns a new factory on every call, since it
   * must capture the given providers.
   */
  public static Router_Factory create(Provider<App> appProvider,
      Provider<AwsSessionRepository> awsSessionRepositoryProvider,
      Provider<RepositoryHelper> repositoryHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new Router_Factory(appProvider, awsSessionRepositoryProvider, repositoryHelperProvider, localStorageProvider, notificationManagerProvider);
  }

  /**
   * Skips the providers entirely. Its argument order must match Router's constructor, or the call
   * will not compile.
   */
  public static Router newInstance(App app, AwsSessionRepository awsSessionRepository,
      RepositoryHelper repositoryHelper, LocalStorage localStorage,
      NotificationManager notificationManager) {
    return new Router(app, awsSessionRepository, repositoryHelper, localStorage, notificationManager);
  }
}
