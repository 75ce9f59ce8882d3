/*
 * Dagger members injector for RetryAttemptActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, passIDNavigator,
 * userNavigator, inAppWebLauncher).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RetryAttemptActivity's presenter, two navigators and in-app web launcher from four
 * providers. The constructor only stores them, and each injectMembers call asks every provider
 * again.
 */
public final class RetryAttemptActivity_MembersInjector implements MembersInjector<RetryAttemptActivity> {
  private final Provider<RetryAttemptsPresenter> presenterProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * Parameter order is presenter, pass ID navigator, user navigator, web launcher; create and the
   * injectMembers calls follow the same order.
   */
  public RetryAttemptActivity_MembersInjector(Provider<RetryAttemptsPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<RetryAttemptActivity> create(Provider<RetryAttemptsPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    // Returns a fresh injector holding the given providers; none of them is called here.
    return new RetryAttemptActivity_MembersInjector(presenterProvider, passIDNavigatorProvider, userNavigatorProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(RetryAttemptActivity instance) {
    // The presenter is assigned first, then the pass ID navigator, the user navigator and the web
    // launcher, so a provider that throws leaves the fields after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * The static setters each do one plain field write with no checks, so they can place a value,
   * even null, without a provider.
   */
  public static void injectPresenter(RetryAttemptActivity instance,
      RetryAttemptsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassIDNavigator(RetryAttemptActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectUserNavigator(RetryAttemptActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectInAppWebLauncher(RetryAttemptActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
