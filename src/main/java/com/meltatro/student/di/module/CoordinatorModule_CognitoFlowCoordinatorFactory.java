/*
 * Dagger factory for CoordinatorModule.cognitoFlowCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static cognitoFlowCoordinator can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the three providers and builds a new grouping through the module. Whether the
 * login, sign-up and forgot-password objects are shared depends on those providers, not on this
 * class.
 */
public final class CoordinatorModule_CognitoFlowCoordinatorFactory implements Factory<CognitoFlowCoordinator> {
  private final CoordinatorModule module;

  /**
   * This provider and the two below it each resolve a coordinator that is built from the
   * onboarding navigator.
   */
  private final Provider<LoginCoordinator> loginCoordinatorProvider;

  private final Provider<SignUpCoordinator> signUpCoordinatorProvider;

  private final Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

  /**
   * Stores the providers without calling them. Nothing is built until get().
   */
  public CoordinatorModule_CognitoFlowCoordinatorFactory(CoordinatorModule module,
      Provider<LoginCoordinator> loginCoordinatorProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider) {
    this.module = module;
    this.loginCoordinatorProvider = loginCoordinatorProvider;
    this.signUpCoordinatorProvider = signUpCoordinatorProvider;
    this.forgotPasswordCoordinatorProvider = forgotPasswordCoordinatorProvider;
  }

  @Override
  public CognitoFlowCoordinator get() {
    // The coordinators are fetched login first, then sign-up, then forgot-password. If one throws,
    // the later ones are not asked.
    return cognitoFlowCoordinator(module, loginCoordinatorProvider.get(), signUpCoordinatorProvider.get(), forgotPasswordCoordinatorProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static CoordinatorModule_CognitoFlowCoordinatorFactory create(CoordinatorModule module,
      Provider<LoginCoordinator> loginCoordinatorProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider) {
    return new CoordinatorModule_CognitoFlowCoordinatorFactory(module, loginCoordinatorProvider, signUpCoordinatorProvider, forgotPasswordCoordinatorProvider);
  }

  /**
   * Direct route when the caller already holds the three coordinators.
   */
  public static CognitoFlowCoordinator cognitoFlowCoordinator(CoordinatorModule instance,
      LoginCoordinator loginCoordinator, SignUpCoordinator signUpCoordinator,
      ForgotPasswordCoordinator forgotPasswordCoordinator) {
    // The module method's result is checked for null. A NullPointerException is thrown rather than
    // a null being returned.
    return Preconditions.checkNotNullFromProvides(instance.cognitoFlowCoordinator(loginCoordinator, signUpCoordinator, forgotPasswordCoordinator));
  }
}
