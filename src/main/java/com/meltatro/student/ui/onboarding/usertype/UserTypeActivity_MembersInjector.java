/*
 * Dagger members injector for UserTypeActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (userTypePresenter, navigator).
 */
package com.meltatro.student.ui.onboarding.usertype;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of UserTypeActivity; nothing is fetched until
 * injectMembers runs.
 */
public final class UserTypeActivity_MembersInjector implements MembersInjector<UserTypeActivity> {
  private final Provider<UserTypePresenter> userTypePresenterProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  /**
   * No null check: a null provider only fails when injectMembers calls get.
   */
  public UserTypeActivity_MembersInjector(Provider<UserTypePresenter> userTypePresenterProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.userTypePresenterProvider = userTypePresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserTypeActivity> create(Provider<UserTypePresenter> userTypePresenterProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    return new UserTypeActivity_MembersInjector(userTypePresenterProvider, navigatorProvider);
  }

  /**
   * Every call asks both providers again, so a repeated injection overwrites both fields.
   */
  @Override
  public void injectMembers(UserTypeActivity instance) {
    // The presenter is set before the navigator; if the navigator provider throws, the presenter
    // stays set and the navigator keeps its old value.
    injectUserTypePresenter(instance, userTypePresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectUserTypePresenter(UserTypeActivity instance,
      UserTypePresenter userTypePresenter) {
    instance.userTypePresenter = userTypePresenter;
  }

  public static void injectNavigator(UserTypeActivity instance, OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }
}
