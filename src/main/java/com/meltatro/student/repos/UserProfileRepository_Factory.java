/*
 * Dagger factory for UserProfileRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.App;
import com.meltatro.student.network.services.UserProfileApi;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UserProfileRepository, and each instance has its own in-memory profile,
 * so callers share a cached profile only while they hold the same instance.
 */
public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<App> appProvider;

  private final Provider<UserProfileApi> userProfileApiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Its value supplies the manual-verification record that UserProfileRepository.getMVTempData
   * passes through to callers.
   */
  private final Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider;

  public UserProfileRepository_Factory(Provider<App> appProvider,
      Provider<UserProfileApi> userProfileApiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider) {
    this.appProvider = appProvider;
    this.userProfileApiProvider = userProfileApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.uploadEvidenceRepositoryProvider = uploadEvidenceRepositoryProvider;
  }

  @Override
  public UserProfileRepository get() {
    // The providers are asked in the constructor's parameter order, and on every call; a provider
    // that builds a new object each time gives this repository dependencies of its own.
    return newInstance(appProvider.get(), userProfileApiProvider.get(), localStorageProvider.get(), uploadEvidenceRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is asked of them until get(), so a provider whose value is
   * not ready yet can still be passed here.
   */
  public static UserProfileRepository_Factory create(Provider<App> appProvider,
      Provider<UserProfileApi> userProfileApiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider) {
    return new UserProfileRepository_Factory(appProvider, userProfileApiProvider, localStorageProvider, uploadEvidenceRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the repository without providers;
   * the arguments must stay in the Kotlin constructor's order.
   */
  public static UserProfileRepository newInstance(App app, UserProfileApi userProfileApi,
      LocalStorage localStorage, UploadEvidenceRepository uploadEvidenceRepository) {
    return new UserProfileRepository(app, userProfileApi, localStorage, uploadEvidenceRepository);
  }
}
