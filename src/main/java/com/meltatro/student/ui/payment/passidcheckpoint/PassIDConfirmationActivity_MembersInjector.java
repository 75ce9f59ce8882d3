/*
 * Dagger members injector for PassIDConfirmationActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (userNavigator,
 * passIDNavigator, presenter, inAppWebLauncher).
 */
package com.meltatro.student.ui.payment.passidcheckpoint;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call asks each provider again;
 * whether that returns a new object or a shared one depends on how the type is bound.
 */
public final class PassIDConfirmationActivity_MembersInjector implements MembersInjector<PassIDConfirmationActivity> {
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<PassIDConfirmationPresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public PassIDConfirmationActivity_MembersInjector(Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PassIDConfirmationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Static factory that only forwards its four providers to the constructor, in the same order.
   */
  public static MembersInjector<PassIDConfirmationActivity> create(Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PassIDConfirmationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new PassIDConfirmationActivity_MembersInjector(userNavigatorProvider, passIDNavigatorProvider, presenterProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(PassIDConfirmationActivity instance) {
    // Fields are filled in this order, with one get per provider. If a get throws, the fields
    // after it are left unset on the activity.
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Each static inject method writes its field directly, so the field must not be private in the
   * activity. Any one of them can be called alone to set a single field without touching the
   * others.
   */
  public static void injectUserNavigator(PassIDConfirmationActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectPassIDNavigator(PassIDConfirmationActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectPresenter(PassIDConfirmationActivity instance,
      PassIDConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppWebLauncher(PassIDConfirmationActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
