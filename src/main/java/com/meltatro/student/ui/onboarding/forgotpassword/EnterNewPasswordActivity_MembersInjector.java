/*
 * Dagger members injector for EnterNewPasswordActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, navigator,
 * coordinator, localStorage).
 */
package com.meltatro.student.ui.onboarding.forgotpassword;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, navigator, coordinator and local storage of an EnterNewPasswordActivity
 * that is already built. Until injectMembers runs, those four fields keep their defaults.
 */
public final class EnterNewPasswordActivity_MembersInjector implements MembersInjector<EnterNewPasswordActivity> {
  private final Provider<EnterNewPasswordPresenter> presenterProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  private final Provider<ForgotPasswordCoordinator> coordinatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public EnterNewPasswordActivity_MembersInjector(Provider<EnterNewPasswordPresenter> presenterProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<ForgotPasswordCoordinator> coordinatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    // The constructor only stores the providers, so no presenter, navigator, coordinator or
    // storage is created at this point.
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<EnterNewPasswordActivity> create(Provider<EnterNewPasswordPresenter> presenterProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<ForgotPasswordCoordinator> coordinatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    // Static factory with the constructor's parameter order, typed as MembersInjector.
    return new EnterNewPasswordActivity_MembersInjector(presenterProvider, navigatorProvider, coordinatorProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(EnterNewPasswordActivity instance) {
    // The presenter is set first and local storage last. An exception from any provider stops the
    // sequence there, leaving the earlier fields set. Calling injectMembers again asks each
    // provider anew.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Each static setter writes one field directly from a value the caller already holds. It needs
   * the field to be visible from this package, and it stores null unchanged.
   */
  public static void injectPresenter(EnterNewPasswordActivity instance,
      EnterNewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(EnterNewPasswordActivity instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCoordinator(EnterNewPasswordActivity instance,
      ForgotPasswordCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * A null activity throws NullPointerException at the assignment, after the value has already
   * been obtained.
   */
  public static void injectLocalStorage(EnterNewPasswordActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
