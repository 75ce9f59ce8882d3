/*
 * Dagger members injector for PhotoCheckRejectActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, passIDNavigator,
 * userNavigator, inAppWebLauncher).
 */
package com.meltatro.student.ui.passId.reject.photocheck;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCheckRejectActivity_MembersInjector implements MembersInjector<PhotoCheckRejectActivity> {
  /**
   * The source of the presenter; it is asked once for each injectMembers call.
   */
  private final Provider<PhotoCheckRejectPresenter> presenterProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public PhotoCheckRejectActivity_MembersInjector(Provider<PhotoCheckRejectPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    // The providers are only stored here; none is asked for a value until injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * A static factory that only calls the constructor, with the same four providers in the same
   * order.
   */
  public static MembersInjector<PhotoCheckRejectActivity> create(Provider<PhotoCheckRejectPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new PhotoCheckRejectActivity_MembersInjector(presenterProvider, passIDNavigatorProvider, userNavigatorProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(PhotoCheckRejectActivity instance) {
    // Each provider is asked in turn; if one throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a caller can set a single
   * field without going through a provider.
   */
  public static void injectPresenter(PhotoCheckRejectActivity instance,
      PhotoCheckRejectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassIDNavigator(PhotoCheckRejectActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectUserNavigator(PhotoCheckRejectActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectInAppWebLauncher(PhotoCheckRejectActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
