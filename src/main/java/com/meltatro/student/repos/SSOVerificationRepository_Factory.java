/*
 * Dagger factory for SSOVerificationRepository: get() asks each provider for a value and hands
 * them to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends
 * only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.SSOApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOVerificationRepository_Factory implements Factory<SSOVerificationRepository> {
  private final Provider<SSOApi> ssoApiProvider;

  public SSOVerificationRepository_Factory(Provider<SSOApi> ssoApiProvider) {
    this.ssoApiProvider = ssoApiProvider;
  }

  @Override
  public SSOVerificationRepository get() {
    return newInstance(ssoApiProvider.get());
  }

  public static SSOVerificationRepository_Factory create(Provider<SSOApi> ssoApiProvider) {
    return new SSOVerificationRepository_Factory(ssoApiProvider);
  }

  public static SSOVerificationRepository newInstance(SSOApi ssoApi) {
    return new SSOVerificationRepository(ssoApi);
  }
}
