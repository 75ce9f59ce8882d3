/*
 * Dagger members injector for TokenVerificationActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, inAppWebLauncher,
 * navigator).
 */
package com.meltatro.student.ui.userprofile.verification.token;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, inAppWebLauncher and navigator fields of TokenVerificationActivity. These
 * fields hold nothing usable until injectMembers has run on the instance.
 */
public final class TokenVerificationActivity_MembersInjector implements MembersInjector<TokenVerificationActivity> {
  /**
   * Providers are stored instead of values, so get() runs again on each injectMembers call.
   */
  private final Provider<TokenVerificationPresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * The parameter order matches the fields and the injection order.
   */
  public TokenVerificationActivity_MembersInjector(Provider<TokenVerificationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<TokenVerificationActivity> create(Provider<TokenVerificationPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new TokenVerificationActivity_MembersInjector(presenterProvider, inAppWebLauncherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TokenVerificationActivity instance) {
    // The three writes go to separate fields and none reads another, so their order has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters make the same direct writes, so a single field can be set without an
   * injector.
   */
  public static void injectPresenter(TokenVerificationActivity instance,
      TokenVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the inAppWebLauncher field.
   */
  public static void injectInAppWebLauncher(TokenVerificationActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * Writes the navigator field.
   */
  public static void injectNavigator(TokenVerificationActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
