/*
 * Dagger factory for CoordinatorModule.onboardingNavigator: get() asks each provider for an
 * argument and returns what the module method builds; the static onboardingNavigator can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_OnboardingNavigatorFactory implements Factory<OnboardingNavigator> {
  private final CoordinatorModule module;

  private final Provider<LocalStorage> localStorageProvider;

  public CoordinatorModule_OnboardingNavigatorFactory(CoordinatorModule module,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public OnboardingNavigator get() {
    return onboardingNavigator(module, localStorageProvider.get());
  }

  public static CoordinatorModule_OnboardingNavigatorFactory create(CoordinatorModule module,
      Provider<LocalStorage> localStorageProvider) {
    return new CoordinatorModule_OnboardingNavigatorFactory(module, localStorageProvider);
  }

  public static OnboardingNavigator onboardingNavigator(CoordinatorModule instance,
      LocalStorage localStorage) {
    return Preconditions.checkNotNullFromProvides(instance.onboardingNavigator(localStorage));
  }
}
