/*
 * Dagger members injector for PhotoCheckHardRejectActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (presenter, userNavigator,
 * inAppWebLauncher).
 */
package com.meltatro.student.ui.passId.reject.photocheck;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCheckHardRejectActivity_MembersInjector implements MembersInjector<PhotoCheckHardRejectActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks all three again.
   */
  private final Provider<PhotoCheckHardRejectPresenter> presenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * Stores the three providers and does no other work; the order is presenter, navigator, web
   * launcher.
   */
  public PhotoCheckHardRejectActivity_MembersInjector(Provider<PhotoCheckHardRejectPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Static factory that only wraps the constructor, with the same argument order.
   */
  public static MembersInjector<PhotoCheckHardRejectActivity> create(Provider<PhotoCheckHardRejectPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new PhotoCheckHardRejectActivity_MembersInjector(presenterProvider, userNavigatorProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(PhotoCheckHardRejectActivity instance) {
    // Fields are filled in declaration order; if a provider throws, the fields after it stay
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns directly, so the
   * field must be visible from this package.
   */
  public static void injectPresenter(PhotoCheckHardRejectActivity instance,
      PhotoCheckHardRejectPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity attaches to this navigator in onCreate and detaches in onDestroy, so the field
   * must be set before onCreate reaches the attach.
   */
  public static void injectUserNavigator(PhotoCheckHardRejectActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectInAppWebLauncher(PhotoCheckHardRejectActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
