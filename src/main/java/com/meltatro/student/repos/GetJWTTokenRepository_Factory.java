/*
 * Dagger factory for GetJWTTokenRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.IterableJWTTokenApi;
import com.meltatro.student.network.services.JWTTokenApi;
import com.meltatro.student.network.services.RefreshJWTTokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory caches nothing, so each get() returns a new GetJWTTokenRepository.
 */
public final class GetJWTTokenRepository_Factory implements Factory<GetJWTTokenRepository> {
  /**
   * Nothing is fetched from any of the three providers until get() is called.
   */
  private final Provider<JWTTokenApi> jwtTokenApiProvider;

  private final Provider<RefreshJWTTokenApi> refreshJWTTokenApiProvider;

  private final Provider<IterableJWTTokenApi> iterableJWTTokenApiProvider;

  /**
   * The parameter order follows the repository's constructor: the JWT API, the refresh API, then
   * the Iterable API.
   */
  public GetJWTTokenRepository_Factory(Provider<JWTTokenApi> jwtTokenApiProvider,
      Provider<RefreshJWTTokenApi> refreshJWTTokenApiProvider,
      Provider<IterableJWTTokenApi> iterableJWTTokenApiProvider) {
    this.jwtTokenApiProvider = jwtTokenApiProvider;
    this.refreshJWTTokenApiProvider = refreshJWTTokenApiProvider;
    this.iterableJWTTokenApiProvider = iterableJWTTokenApiProvider;
  }

  @Override
  public GetJWTTokenRepository get() {
    // The providers are asked left to right. If one throws, the later providers are skipped and no
    // repository is created.
    return newInstance(jwtTokenApiProvider.get(), refreshJWTTokenApiProvider.get(), iterableJWTTokenApiProvider.get());
  }

  /**
   * create only forwards the three providers to the constructor.
   */
  public static GetJWTTokenRepository_Factory create(Provider<JWTTokenApi> jwtTokenApiProvider,
      Provider<RefreshJWTTokenApi> refreshJWTTokenApiProvider,
      Provider<IterableJWTTokenApi> iterableJWTTokenApiProvider) {
    return new GetJWTTokenRepository_Factory(jwtTokenApiProvider, refreshJWTTokenApiProvider, iterableJWTTokenApiProvider);
  }

  /**
   * newInstance is for callers that already hold the three API objects and have no providers for
   * them.
   */
  public static GetJWTTokenRepository newInstance(JWTTokenApi jwtTokenApi,
      RefreshJWTTokenApi refreshJWTTokenApi, IterableJWTTokenApi iterableJWTTokenApi) {
    return new GetJWTTokenRepository(jwtTokenApi, refreshJWTTokenApi, iterableJWTTokenApi);
  }
}
