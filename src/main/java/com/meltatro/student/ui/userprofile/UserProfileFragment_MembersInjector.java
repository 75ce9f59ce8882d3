/*
 * Dagger members injector for UserProfileFragment: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, navigator,
 * passIDNavigator, inAppWebLauncher).
 */
package com.meltatro.student.ui.userprofile;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call reads them again at
   * the moment it runs.
   */
  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * Only keeps the providers; nothing is asked of them until injectMembers.
   */
  public UserProfileFragment_MembersInjector(Provider<UserProfilePresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  /**
   * Does the same as the constructor; the four provider types differ, so a swapped argument fails
   * to compile.
   */
  public static MembersInjector<UserProfileFragment> create(Provider<UserProfilePresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new UserProfileFragment_MembersInjector(presenterProvider, navigatorProvider, passIDNavigatorProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Fields are filled in the order presenter, navigator, passIDNavigator, inAppWebLauncher; a
    // second call on the same fragment overwrites all four with whatever the providers return
    // then.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  /**
   * Each static setter writes one field from a value already in hand, with no provider, so a test
   * or other code can set it alone; it reaches the field directly, so the fragment must keep that
   * field visible from this package.
   */
  public static void injectPresenter(UserProfileFragment instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(UserProfileFragment instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * No check is made on the value, so whatever is passed, null included, ends up in the field.
   */
  public static void injectPassIDNavigator(UserProfileFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectInAppWebLauncher(UserProfileFragment instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
