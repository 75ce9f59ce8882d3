/*
 * Dagger factory for GroupDetailRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.GroupsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailRepository_Factory implements Factory<GroupDetailRepository> {
  private final Provider<GroupsApi> groupsApiProvider;

  public GroupDetailRepository_Factory(Provider<GroupsApi> groupsApiProvider) {
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupDetailRepository get() {
    return newInstance(groupsApiProvider.get());
  }

  public static GroupDetailRepository_Factory create(Provider<GroupsApi> groupsApiProvider) {
    return new GroupDetailRepository_Factory(groupsApiProvider);
  }

  public static GroupDetailRepository newInstance(GroupsApi groupsApi) {
    return new GroupDetailRepository(groupsApi);
  }
}
