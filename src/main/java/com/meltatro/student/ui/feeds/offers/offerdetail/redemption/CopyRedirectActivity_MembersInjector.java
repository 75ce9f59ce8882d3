/*
 * Dagger members injector for CopyRedirectActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (inAppWebLauncher).
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyRedirectActivity_MembersInjector implements MembersInjector<CopyRedirectActivity> {
  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public CopyRedirectActivity_MembersInjector(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<CopyRedirectActivity> create(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new CopyRedirectActivity_MembersInjector(inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(CopyRedirectActivity instance) {
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  public static void injectInAppWebLauncher(CopyRedirectActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
