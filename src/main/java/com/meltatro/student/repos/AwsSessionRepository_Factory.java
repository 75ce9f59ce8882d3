/*
 * Dagger factory for AwsSessionRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() builds a new AwsSessionRepository, because this factory keeps no instance of
 * its own.
 */
public final class AwsSessionRepository_Factory implements Factory<AwsSessionRepository> {
  /**
   * The factory holds providers, not values, so none of the four dependencies is resolved until
   * get() runs.
   */
  private final Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider;

  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  /**
   * The parameter order matches the repository's constructor: token repository, user pool, local
   * storage, then logger.
   */
  public AwsSessionRepository_Factory(Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider,
      Provider<CognitoUserPool> userPoolProvider, Provider<LocalStorage> localStorageProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.getJWTTokenRepositoryProvider = getJWTTokenRepositoryProvider;
    this.userPoolProvider = userPoolProvider;
    this.localStorageProvider = localStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AwsSessionRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are not asked and no repository is built.
    return newInstance(getJWTTokenRepositoryProvider.get(), userPoolProvider.get(), localStorageProvider.get(), loggerProvider.get());
  }

  public static AwsSessionRepository_Factory create(Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider,
      Provider<CognitoUserPool> userPoolProvider, Provider<LocalStorage> localStorageProvider,
      Provider<MeltatroLogger> loggerProvider) {
    // create does the same as the public constructor.
    return new AwsSessionRepository_Factory(getJWTTokenRepositoryProvider, userPoolProvider, localStorageProvider, loggerProvider);
  }

  /**
   * newInstance lets code that already holds the four values build the repository without wrapping
   * them in providers.
   */
  public static AwsSessionRepository newInstance(GetJWTTokenRepository getJWTTokenRepository,
      CognitoUserPool userPool, LocalStorage localStorage, MeltatroLogger logger) {
    return new AwsSessionRepository(getJWTTokenRepository, userPool, localStorage, logger);
  }
}
