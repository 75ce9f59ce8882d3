/*
 * Dagger factory for UnauthenticatedUserBroadcaster: get() asks each provider for a value and
 * hands them to newInstance, which calls the @Inject constructor. Whether a dependency is shared
 * depends only on the providers passed to create.
 */
package com.meltatro.student.interactions.events;

import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthenticatedUserBroadcaster_Factory implements Factory<UnauthenticatedUserBroadcaster> {
  private final Provider<UnauthenticatedUserEventInteractionRepository> repoProvider;

  public UnauthenticatedUserBroadcaster_Factory(Provider<UnauthenticatedUserEventInteractionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UnauthenticatedUserBroadcaster get() {
    return newInstance(repoProvider.get());
  }

  public static UnauthenticatedUserBroadcaster_Factory create(Provider<UnauthenticatedUserEventInteractionRepository> repoProvider) {
    return new UnauthenticatedUserBroadcaster_Factory(repoProvider);
  }

  public static UnauthenticatedUserBroadcaster newInstance(UnauthenticatedUserEventInteractionRepository repo) {
    return new UnauthenticatedUserBroadcaster(repo);
  }
}
