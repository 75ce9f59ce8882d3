/*
 * Dagger factory for UserInstitutionRepository: get() asks each provider for a value and hands
 * them to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends
 * only on the providers passed to create.
 */
package com.meltatro.student.repos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInstitutionRepository_Factory implements Factory<UserInstitutionRepository> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<InstitutionListRepository> institutionListRepositoryProvider;

  public UserInstitutionRepository_Factory(Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<InstitutionListRepository> institutionListRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.institutionListRepositoryProvider = institutionListRepositoryProvider;
  }

  @Override
  public UserInstitutionRepository get() {
    return newInstance(userProfileRepositoryProvider.get(), institutionListRepositoryProvider.get());
  }

  public static UserInstitutionRepository_Factory create(Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<InstitutionListRepository> institutionListRepositoryProvider) {
    return new UserInstitutionRepository_Factory(userProfileRepositoryProvider, institutionListRepositoryProvider);
  }

  public static UserInstitutionRepository newInstance(UserProfileRepository userProfileRepository,
      InstitutionListRepository institutionListRepository) {
    return new UserInstitutionRepository(userProfileRepository, institutionListRepository);
  }
}
