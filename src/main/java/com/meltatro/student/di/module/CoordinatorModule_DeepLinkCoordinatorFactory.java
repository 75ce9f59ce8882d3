/*
 * Dagger factory for CoordinatorModule.deepLinkCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static deepLinkCoordinator can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.DiscoverCoordinator;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.VerificationCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves six providers and hands their results to the module method, which builds a
 * new DeepLinkCoordinator. Nothing is kept between calls, so any sharing of the result comes from
 * the wrapper around this factory.
 */
public final class CoordinatorModule_DeepLinkCoordinatorFactory implements Factory<DeepLinkCoordinator> {
  private final CoordinatorModule module;

  /**
   * The forgot-password and sign-up providers resolve to coordinators built on the onboarding
   * navigator.
   */
  private final Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

  private final Provider<SignUpCoordinator> signUpCoordinatorProvider;

  /**
   * The discover and verification providers resolve to coordinators built on the main navigator,
   * the same one mainNavigatorProvider yields.
   */
  private final Provider<DiscoverCoordinator> discoverCoordinatorProvider;

  private final Provider<VerificationCoordinator> verificationCoordinatorProvider;

  /**
   * The main navigator reaches the module method directly here, and also inside the discover and
   * verification coordinators.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Local storage is passed straight through. Both navigators are also built from it.
   */
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public CoordinatorModule_DeepLinkCoordinatorFactory(CoordinatorModule module,
      Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<DiscoverCoordinator> discoverCoordinatorProvider,
      Provider<VerificationCoordinator> verificationCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.forgotPasswordCoordinatorProvider = forgotPasswordCoordinatorProvider;
    this.signUpCoordinatorProvider = signUpCoordinatorProvider;
    this.discoverCoordinatorProvider = discoverCoordinatorProvider;
    this.verificationCoordinatorProvider = verificationCoordinatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DeepLinkCoordinator get() {
    // Providers are called in the module method's parameter order, from forgot-password through
    // local storage. An exception from one skips the rest and builds nothing.
    return deepLinkCoordinator(module, forgotPasswordCoordinatorProvider.get(), signUpCoordinatorProvider.get(), discoverCoordinatorProvider.get(), verificationCoordinatorProvider.get(), mainNavigatorProvider.get(), localStorageProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static CoordinatorModule_DeepLinkCoordinatorFactory create(CoordinatorModule module,
      Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<DiscoverCoordinator> discoverCoordinatorProvider,
      Provider<VerificationCoordinator> verificationCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<LocalStorage> localStorageProvider) {
    return new CoordinatorModule_DeepLinkCoordinatorFactory(module, forgotPasswordCoordinatorProvider, signUpCoordinatorProvider, discoverCoordinatorProvider, verificationCoordinatorProvider, mainNavigatorProvider, localStorageProvider);
  }

  /**
   * Static route for callers that already hold all six dependencies.
   */
  public static DeepLinkCoordinator deepLinkCoordinator(CoordinatorModule instance,
      ForgotPasswordCoordinator forgotPasswordCoordinator, SignUpCoordinator signUpCoordinator,
      DiscoverCoordinator discoverCoordinator, VerificationCoordinator verificationCoordinator,
      MainNavigator mainNavigator, LocalStorage localStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.deepLinkCoordinator(forgotPasswordCoordinator, signUpCoordinator, discoverCoordinator, verificationCoordinator, mainNavigator, localStorage));
  }
}
