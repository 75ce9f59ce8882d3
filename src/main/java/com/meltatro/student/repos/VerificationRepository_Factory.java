/*
 * Dagger factory for VerificationRepository: get() asks each provider for a value and hands them
 * to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only
 * on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.NewVerificationApi;
import com.meltatro.student.network.services.VerificationApi;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new VerificationRepository with its own cached Verification and remembered
 * institution e-mail, so a code checked through verifyEmail on one instance does not see the
 * e-mail sent through sendInstitutionEmail on another.
 */
public final class VerificationRepository_Factory implements Factory<VerificationRepository> {
  private final Provider<VerificationApi> verificationApiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NewVerificationApi> newVerificationApiProvider;

  /**
   * The providers are kept, not asked, so building the factory requests no dependency.
   */
  public VerificationRepository_Factory(Provider<VerificationApi> verificationApiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NewVerificationApi> newVerificationApiProvider) {
    this.verificationApiProvider = verificationApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.newVerificationApiProvider = newVerificationApiProvider;
  }

  @Override
  public VerificationRepository get() {
    // One new repository per call, with the three providers asked in constructor order:
    // VerificationApi, LocalStorage, then NewVerificationApi.
    return newInstance(verificationApiProvider.get(), localStorageProvider.get(), newVerificationApiProvider.get());
  }

  public static VerificationRepository_Factory create(Provider<VerificationApi> verificationApiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NewVerificationApi> newVerificationApiProvider) {
    return new VerificationRepository_Factory(verificationApiProvider, localStorageProvider, newVerificationApiProvider);
  }

  /**
   * Builds the repository directly from ready dependencies; the order must match the Kotlin
   * constructor, where LocalStorage sits between the two APIs.
   */
  public static VerificationRepository newInstance(VerificationApi verificationApi,
      LocalStorage localStorage, NewVerificationApi newVerificationApi) {
    return new VerificationRepository(verificationApi, localStorage, newVerificationApi);
  }
}
