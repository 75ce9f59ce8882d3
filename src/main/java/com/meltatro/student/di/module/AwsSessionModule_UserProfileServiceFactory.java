/*
 * Dagger factory for AwsSessionModule.userProfileService: get() asks each provider for an argument
 * and returns what the module method builds; the static userProfileService can be called with
 * values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.UserProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_UserProfileServiceFactory implements Factory<UserProfileApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_UserProfileServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileApi get() {
    return userProfileService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_UserProfileServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_UserProfileServiceFactory(module, retrofitProvider);
  }

  public static UserProfileApi userProfileService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userProfileService(retrofit));
  }
}
