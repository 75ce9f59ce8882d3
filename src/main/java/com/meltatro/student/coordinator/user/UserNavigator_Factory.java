/*
 * Dagger factory for UserNavigator: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.coordinator.user;

import com.meltatro.student.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNavigator_Factory implements Factory<UserNavigator> {
  private final Provider<Router> routerProvider;

  public UserNavigator_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public UserNavigator get() {
    return newInstance(routerProvider.get());
  }

  public static UserNavigator_Factory create(Provider<Router> routerProvider) {
    return new UserNavigator_Factory(routerProvider);
  }

  public static UserNavigator newInstance(Router router) {
    return new UserNavigator(router);
  }
}
