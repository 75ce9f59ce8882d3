/*
 * Dagger factory for CoordinatorModule.signUpCoordinator: get() asks each provider for an argument
 * and returns what the module method builds; the static signUpCoordinator can be called with
 * values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a SignUpCoordinator from an OnboardingNavigator by delegating to
 * CoordinatorModule.signUpCoordinator; nothing is stored between calls.
 */
public final class CoordinatorModule_SignUpCoordinatorFactory implements Factory<SignUpCoordinator> {
  private final CoordinatorModule module;

  /**
   * Asked for a navigator on each get(), not when the factory is built.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  public CoordinatorModule_SignUpCoordinatorFactory(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.module = module;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  @Override
  public SignUpCoordinator get() {
    // If the navigator provider throws, the exception propagates and the module method is never
    // called.
    return signUpCoordinator(module, onboardingNavigatorProvider.get());
  }

  /**
   * Identical in effect to the constructor; arguments are not null-checked.
   */
  public static CoordinatorModule_SignUpCoordinatorFactory create(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new CoordinatorModule_SignUpCoordinatorFactory(module, onboardingNavigatorProvider);
  }

  public static SignUpCoordinator signUpCoordinator(CoordinatorModule instance,
      OnboardingNavigator onboardingNavigator) {
    // Turns a null return from the module into a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.signUpCoordinator(onboardingNavigator));
  }
}
