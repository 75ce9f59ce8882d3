/*
 * Dagger factory for CoordinatorModule.createAccountCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static createAccountCoordinator can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.ui.upsell.UpsellCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Although it is named after the module method createAccountCoordinator, the factory produces a
 * DataPreferenceCoordinator. Each get() asks for the onboarding navigator and the upsell
 * coordinator and builds through the module.
 */
public final class CoordinatorModule_CreateAccountCoordinatorFactory implements Factory<DataPreferenceCoordinator> {
  private final CoordinatorModule module;

  /**
   * Resolves to the onboarding navigator that the login and sign-up coordinators also take.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  /**
   * The upsell coordinator is supplied from outside CoordinatorModule.
   */
  private final Provider<UpsellCoordinator> upsellCoordinatorProvider;

  /**
   * Only stores references. No provider is asked here.
   */
  public CoordinatorModule_CreateAccountCoordinatorFactory(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider) {
    this.module = module;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.upsellCoordinatorProvider = upsellCoordinatorProvider;
  }

  @Override
  public DataPreferenceCoordinator get() {
    // The navigator is fetched before the upsell coordinator. A throwing provider stops the build.
    return createAccountCoordinator(module, onboardingNavigatorProvider.get(), upsellCoordinatorProvider.get());
  }

  public static CoordinatorModule_CreateAccountCoordinatorFactory create(CoordinatorModule module,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider) {
    return new CoordinatorModule_CreateAccountCoordinatorFactory(module, onboardingNavigatorProvider, upsellCoordinatorProvider);
  }

  /**
   * Lets a caller that holds both objects skip the providers.
   */
  public static DataPreferenceCoordinator createAccountCoordinator(CoordinatorModule instance,
      OnboardingNavigator onboardingNavigator, UpsellCoordinator upsellCoordinator) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createAccountCoordinator(onboardingNavigator, upsellCoordinator));
  }
}
