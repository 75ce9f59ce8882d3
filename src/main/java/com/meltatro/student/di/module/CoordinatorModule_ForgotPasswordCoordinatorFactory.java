/*
 * Dagger factory for CoordinatorModule.forgotPasswordCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static forgotPasswordCoordinator can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ForgotPasswordCoordinator on demand by calling
 * CoordinatorModule.forgotPasswordCoordinator. It keeps no instance, so each get() returns
 * whatever that method returns on that call.
 */
public final class CoordinatorModule_ForgotPasswordCoordinatorFactory implements Factory<ForgotPasswordCoordinator> {
  private final CoordinatorModule module;

  /**
   * Queried once per get() call, never at construction time.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  public CoordinatorModule_ForgotPasswordCoordinatorFactory(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.module = module;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  /**
   * Resolves the navigator first, then calls the module; if the provider throws, the module method
   * is not reached.
   */
  @Override
  public ForgotPasswordCoordinator get() {
    return forgotPasswordCoordinator(module, onboardingNavigatorProvider.get());
  }

  /**
   * Same as calling the constructor; neither checks its arguments for null.
   */
  public static CoordinatorModule_ForgotPasswordCoordinatorFactory create(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new CoordinatorModule_ForgotPasswordCoordinatorFactory(module, onboardingNavigatorProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get() never hands null to
   * an injection site.
   */
  public static ForgotPasswordCoordinator forgotPasswordCoordinator(CoordinatorModule instance,
      OnboardingNavigator onboardingNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.forgotPasswordCoordinator(onboardingNavigator));
  }
}
