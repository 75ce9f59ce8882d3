/*
 * Dagger members injector for WelcomeActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (onboardingNavigator, mainNavigator,
 * presenter).
 */
package com.meltatro.student.ui.onboarding.welcome;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Providers are held instead of values, so every injectMembers call asks again, and the binding
   * behind each provider decides whether that returns a shared or a new object.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<WelcomePresenter> presenterProvider) {
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; no provider is
   * called here.
   */
  public static MembersInjector<WelcomeActivity> create(Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(onboardingNavigatorProvider, mainNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance; it assigns the field directly,
   * which needs the field to be visible from this package.
   */
  public static void injectOnboardingNavigator(WelcomeActivity instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  public static void injectMainNavigator(WelcomeActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectPresenter(WelcomeActivity instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
