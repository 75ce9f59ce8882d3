/*
 * Dagger factory for CoordinatorModule.onboardingCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static onboardingCoordinator can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines an OnboardingNavigator and a CognitoFlowCoordinator into an OnboardingCoordinator via
 * CoordinatorModule.onboardingCoordinator. As a plain factory it caches nothing, so each get()
 * reaches the module method again.
 */
public final class CoordinatorModule_OnboardingCoordinatorFactory implements Factory<OnboardingCoordinator> {
  private final CoordinatorModule module;

  /**
   * Providers are held rather than values, so both dependencies are resolved per request instead
   * of at construction.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider;

  /**
   * Stores its arguments without validating them; a null module or provider surfaces as a
   * NullPointerException on the first get().
   */
  public CoordinatorModule_OnboardingCoordinatorFactory(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider) {
    this.module = module;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.cognitoFlowCoordinatorProvider = cognitoFlowCoordinatorProvider;
  }

  @Override
  public OnboardingCoordinator get() {
    // Arguments are evaluated left to right, so the navigator is obtained before the Cognito flow
    // coordinator. A failure in either prevents the module call.
    return onboardingCoordinator(module, onboardingNavigatorProvider.get(), cognitoFlowCoordinatorProvider.get());
  }

  public static CoordinatorModule_OnboardingCoordinatorFactory create(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider) {
    return new CoordinatorModule_OnboardingCoordinatorFactory(module, onboardingNavigatorProvider, cognitoFlowCoordinatorProvider);
  }

  public static OnboardingCoordinator onboardingCoordinator(CoordinatorModule instance,
      OnboardingNavigator onboardingNavigator, CognitoFlowCoordinator cognitoFlowCoordinator) {
    // Fails with NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.onboardingCoordinator(onboardingNavigator, cognitoFlowCoordinator));
  }
}
