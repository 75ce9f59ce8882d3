/*
 * Dagger members injector for IterableNotificationActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (presenterIterable,
 * onboardingNavigator, mainNavigator, inAppWebLauncher).
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IterableNotificationActivity_MembersInjector implements MembersInjector<IterableNotificationActivity> {
  /**
   * Named after the activity field presenterIterable, which is why its setter is
   * injectPresenterIterable rather than injectPresenter.
   */
  private final Provider<IterableNotificationPresenter> presenterIterableProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public IterableNotificationActivity_MembersInjector(Provider<IterableNotificationPresenter> presenterIterableProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterIterableProvider = presenterIterableProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Static factory taking the same four providers in the same order and passing them straight to
   * the constructor.
   */
  public static MembersInjector<IterableNotificationActivity> create(Provider<IterableNotificationPresenter> presenterIterableProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new IterableNotificationActivity_MembersInjector(presenterIterableProvider, onboardingNavigatorProvider, mainNavigatorProvider, inAppWebLauncherProvider);
  }

  /**
   * Sets the presenter, then the onboarding navigator, the main navigator and the web launcher; if
   * one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(IterableNotificationActivity instance) {
    injectPresenterIterable(instance, presenterIterableProvider.get());
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so a single dependency can be set by hand
   * without the injector; the direct write needs the field to be non-private.
   */
  public static void injectPresenterIterable(IterableNotificationActivity instance,
      IterableNotificationPresenter presenterIterable) {
    instance.presenterIterable = presenterIterable;
  }

  public static void injectOnboardingNavigator(IterableNotificationActivity instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  public static void injectMainNavigator(IterableNotificationActivity instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  /**
   * The web launcher is the last field set, so it is the one left unset if any earlier provider
   * fails.
   */
  public static void injectInAppWebLauncher(IterableNotificationActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
