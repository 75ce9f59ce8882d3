/*
 * Dagger members injector for VerificationCodeSentActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (inAppWebLauncher).
 */
package com.meltatro.student.ui.onboarding.forgotpassword;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeSentActivity_MembersInjector implements MembersInjector<VerificationCodeSentActivity> {
  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public VerificationCodeSentActivity_MembersInjector(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<VerificationCodeSentActivity> create(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new VerificationCodeSentActivity_MembersInjector(inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(VerificationCodeSentActivity instance) {
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  public static void injectInAppWebLauncher(VerificationCodeSentActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
