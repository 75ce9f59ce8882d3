/*
 * Dagger members injector for VerificationActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, inAppWebLauncher,
 * navigator, gdprStringTools).
 */
package com.meltatro.student.ui.userprofile.verification;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.tools.GdprStringTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  /**
   * Providers are stored, and get() is called on each only inside injectMembers, so every
   * injection takes the values current at that call.
   */
  private final Provider<VerificationPresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<GdprStringTools> gdprStringToolsProvider;

  /**
   * The constructor asks nothing of the providers; it only keeps them.
   */
  public VerificationActivity_MembersInjector(Provider<VerificationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<GdprStringTools> gdprStringToolsProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.navigatorProvider = navigatorProvider;
    this.gdprStringToolsProvider = gdprStringToolsProvider;
  }

  /**
   * create is the static entry point and returns the same injector the constructor builds.
   */
  public static MembersInjector<VerificationActivity> create(Provider<VerificationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<GdprStringTools> gdprStringToolsProvider) {
    return new VerificationActivity_MembersInjector(presenterProvider, inAppWebLauncherProvider, navigatorProvider, gdprStringToolsProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // Injection order is presenter, web launcher, navigator, string tools; VerificationActivity
    // runs injection before super.onCreate, so these fields are set before its layout is inflated.
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectGdprStringTools(instance, gdprStringToolsProvider.get());
  }

  /**
   * Static setters fill a field from a value already in hand, without a provider; they write it
   * directly, so each field must stay visible to this package.
   */
  public static void injectPresenter(VerificationActivity instance,
      VerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppWebLauncher(VerificationActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectNavigator(VerificationActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGdprStringTools(VerificationActivity instance,
      GdprStringTools gdprStringTools) {
    // gdprStringTools is read in onCreate for the proof-of-study text, so it has to be set before
    // that runs.
    instance.gdprStringTools = gdprStringTools;
  }
}
