/*
 * Dagger factory for CoordinatorModule.mainNavigator: get() asks each provider for an argument and
 * returns what the module method builds; the static mainNavigator can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_MainNavigatorFactory implements Factory<MainNavigator> {
  private final CoordinatorModule module;

  private final Provider<LocalStorage> localStorageProvider;

  public CoordinatorModule_MainNavigatorFactory(CoordinatorModule module,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MainNavigator get() {
    return mainNavigator(module, localStorageProvider.get());
  }

  public static CoordinatorModule_MainNavigatorFactory create(CoordinatorModule module,
      Provider<LocalStorage> localStorageProvider) {
    return new CoordinatorModule_MainNavigatorFactory(module, localStorageProvider);
  }

  public static MainNavigator mainNavigator(CoordinatorModule instance, LocalStorage localStorage) {
    return Preconditions.checkNotNullFromProvides(instance.mainNavigator(localStorage));
  }
}
