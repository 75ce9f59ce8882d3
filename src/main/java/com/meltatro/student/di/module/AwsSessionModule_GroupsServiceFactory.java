/*
 * Dagger factory for AwsSessionModule.groupsService: get() asks each provider for an argument and
 * returns what the module method builds; the static groupsService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.GroupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_GroupsServiceFactory implements Factory<GroupsApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_GroupsServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsApi get() {
    return groupsService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_GroupsServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_GroupsServiceFactory(module, retrofitProvider);
  }

  public static GroupsApi groupsService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.groupsService(retrofit));
  }
}
