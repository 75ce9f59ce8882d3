/*
 * Dagger factory for CoordinatorModule.discoverCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static discoverCoordinator can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.DiscoverCoordinator;
import com.meltatro.student.coordinator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_DiscoverCoordinatorFactory implements Factory<DiscoverCoordinator> {
  private final CoordinatorModule module;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public CoordinatorModule_DiscoverCoordinatorFactory(CoordinatorModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public DiscoverCoordinator get() {
    return discoverCoordinator(module, mainNavigatorProvider.get());
  }

  public static CoordinatorModule_DiscoverCoordinatorFactory create(CoordinatorModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new CoordinatorModule_DiscoverCoordinatorFactory(module, mainNavigatorProvider);
  }

  public static DiscoverCoordinator discoverCoordinator(CoordinatorModule instance,
      MainNavigator mainNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.discoverCoordinator(mainNavigator));
  }
}
