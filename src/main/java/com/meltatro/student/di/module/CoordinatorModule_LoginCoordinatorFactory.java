/*
 * Dagger factory for CoordinatorModule.loginCoordinator: get() asks each provider for an argument
 * and returns what the module method builds; the static loginCoordinator can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a LoginCoordinator from an OnboardingNavigator through
 * CoordinatorModule.loginCoordinator, holding no instance between calls.
 */
public final class CoordinatorModule_LoginCoordinatorFactory implements Factory<LoginCoordinator> {
  /**
   * The module whose loginCoordinator method does the real construction; set once and never
   * replaced.
   */
  private final CoordinatorModule module;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  public CoordinatorModule_LoginCoordinatorFactory(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.module = module;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  @Override
  public LoginCoordinator get() {
    // The navigator provider is queried on every call; if it throws, no coordinator is built.
    return loginCoordinator(module, onboardingNavigatorProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked for null here, so a null provider fails
   * only at get().
   */
  public static CoordinatorModule_LoginCoordinatorFactory create(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new CoordinatorModule_LoginCoordinatorFactory(module, onboardingNavigatorProvider);
  }

  public static LoginCoordinator loginCoordinator(CoordinatorModule instance,
      OnboardingNavigator onboardingNavigator) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.loginCoordinator(onboardingNavigator));
  }
}
