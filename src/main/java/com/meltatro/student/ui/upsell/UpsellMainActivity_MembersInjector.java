/*
 * Dagger members injector for UpsellMainActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (upsellPresenter, userNavigator,
 * mainNavigator, onboardingNavigator).
 */
package com.meltatro.student.ui.upsell;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers for the activity's presenter and three navigators. Each injectMembers call
 * fetches all four again.
 */
public final class UpsellMainActivity_MembersInjector implements MembersInjector<UpsellMainActivity> {
  private final Provider<UpsellMainPresenter> upsellPresenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  /**
   * Parameter order, kept by create as well: presenter, user navigator, main navigator, onboarding
   * navigator.
   */
  public UpsellMainActivity_MembersInjector(Provider<UpsellMainPresenter> upsellPresenterProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.upsellPresenterProvider = upsellPresenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  /**
   * Builds a new injector on each call from the four providers.
   */
  public static MembersInjector<UpsellMainActivity> create(Provider<UpsellMainPresenter> upsellPresenterProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new UpsellMainActivity_MembersInjector(upsellPresenterProvider, userNavigatorProvider, mainNavigatorProvider, onboardingNavigatorProvider);
  }

  @Override
  public void injectMembers(UpsellMainActivity instance) {
    // The presenter is set first and the navigators after it, in declaration order, each from its
    // own get().
    injectUpsellPresenter(instance, upsellPresenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
  }

  /**
   * Direct assignment, so upsellPresenter must be visible to this same-package class. A ready
   * presenter can be set without a provider.
   */
  public static void injectUpsellPresenter(UpsellMainActivity instance,
      UpsellMainPresenter upsellPresenter) {
    instance.upsellPresenter = upsellPresenter;
  }

  /**
   * Sets only the user navigator field, by plain assignment.
   */
  public static void injectUserNavigator(UpsellMainActivity instance, UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  /**
   * Sets only the main navigator. Whether it is shared with other screens depends on the provider.
   */
  public static void injectMainNavigator(UpsellMainActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  /**
   * Sets only the onboarding navigator. It is the last field filled by injectMembers.
   */
  public static void injectOnboardingNavigator(UpsellMainActivity instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }
}
