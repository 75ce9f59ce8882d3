/*
 * Dagger factory for InstitutionListRepository: get() asks each provider for a value and hands
 * them to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends
 * only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.InstitutionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstitutionListRepository_Factory implements Factory<InstitutionListRepository> {
  private final Provider<InstitutionApi> serviceProvider;

  public InstitutionListRepository_Factory(Provider<InstitutionApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InstitutionListRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static InstitutionListRepository_Factory create(Provider<InstitutionApi> serviceProvider) {
    return new InstitutionListRepository_Factory(serviceProvider);
  }

  public static InstitutionListRepository newInstance(InstitutionApi service) {
    return new InstitutionListRepository(service);
  }
}
