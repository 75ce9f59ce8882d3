/*
 * Dagger members injector for PassStartScanActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, navigator,
 * inAppWebLauncher).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills presenter, navigator and inAppWebLauncher on a PassStartScanActivity after the system has
 * created it.
 */
public final class PassStartScanActivity_MembersInjector implements MembersInjector<PassStartScanActivity> {
  private final Provider<PassStartScanPresenter> presenterProvider;

  private final Provider<PassIDNavigator> navigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * The providers are only stored; each get() is left until injectMembers.
   */
  public PassStartScanActivity_MembersInjector(Provider<PassStartScanPresenter> presenterProvider,
      Provider<PassIDNavigator> navigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<PassStartScanActivity> create(Provider<PassStartScanPresenter> presenterProvider,
      Provider<PassIDNavigator> navigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new PassStartScanActivity_MembersInjector(presenterProvider, navigatorProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(PassStartScanActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Static so a single field can be set by hand with the same direct write that injectMembers
   * performs.
   */
  public static void injectPresenter(PassStartScanActivity instance,
      PassStartScanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PassStartScanActivity instance, PassIDNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInAppWebLauncher(PassStartScanActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    // Replaces any launcher set before, so repeated injection leaves the last provided one in
    // place.
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
