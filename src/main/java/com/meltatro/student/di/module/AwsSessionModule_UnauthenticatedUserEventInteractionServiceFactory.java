/*
 * Dagger factory for AwsSessionModule.unauthenticatedUserEventInteractionService: get() asks each
 * provider for an argument and returns what the module method builds; the static
 * unauthenticatedUserEventInteractionService can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps no result between calls, so each get() runs the module method again and returns whatever
 * it builds. Any sharing of one instance has to come from whatever wraps this factory.
 */
public final class AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory implements Factory<UnauthenticatedUserEventInteractionApi> {
  private final AwsSessionModule module;

  /**
   * Stored unresolved. The Retrofit is only asked for inside get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedUserEventInteractionApi get() {
    // The Retrofit is fetched first, so a provider that throws stops the call before the module
    // method runs.
    return unauthenticatedUserEventInteractionService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory(module, retrofitProvider);
  }

  public static UnauthenticatedUserEventInteractionApi unauthenticatedUserEventInteractionService(AwsSessionModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.unauthenticatedUserEventInteractionService(retrofit));
  }
}
