/*
 * Dagger members injector for CreateAccountActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (navigator,
 * createAccountPresenter).
 */
package com.meltatro.student.ui.onboarding.signup;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of CreateAccountActivity; nothing is fetched until
 * injectMembers runs.
 */
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  private final Provider<OnboardingNavigator> navigatorProvider;

  private final Provider<CreateAccountPresenter> createAccountPresenterProvider;

  /**
   * No null check: a null provider only fails when injectMembers calls get.
   */
  public CreateAccountActivity_MembersInjector(Provider<OnboardingNavigator> navigatorProvider,
      Provider<CreateAccountPresenter> createAccountPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.createAccountPresenterProvider = createAccountPresenterProvider;
  }

  public static MembersInjector<CreateAccountActivity> create(Provider<OnboardingNavigator> navigatorProvider,
      Provider<CreateAccountPresenter> createAccountPresenterProvider) {
    return new CreateAccountActivity_MembersInjector(navigatorProvider, createAccountPresenterProvider);
  }

  /**
   * Every call asks both providers again, so a repeated injection overwrites both fields.
   */
  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // The navigator is set before the presenter; if the presenter provider throws, the navigator
    // stays set and the presenter keeps its old value.
    injectNavigator(instance, navigatorProvider.get());
    injectCreateAccountPresenter(instance, createAccountPresenterProvider.get());
  }

  public static void injectNavigator(CreateAccountActivity instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCreateAccountPresenter(CreateAccountActivity instance,
      CreateAccountPresenter createAccountPresenter) {
    instance.createAccountPresenter = createAccountPresenter;
  }
}
