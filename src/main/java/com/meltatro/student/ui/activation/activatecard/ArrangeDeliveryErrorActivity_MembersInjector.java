/*
 * Dagger members injector for ArrangeDeliveryErrorActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (inAppWebLauncher).
 */
package com.meltatro.student.ui.activation.activatecard;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeDeliveryErrorActivity_MembersInjector implements MembersInjector<ArrangeDeliveryErrorActivity> {
  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  public ArrangeDeliveryErrorActivity_MembersInjector(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<ArrangeDeliveryErrorActivity> create(Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    return new ArrangeDeliveryErrorActivity_MembersInjector(inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(ArrangeDeliveryErrorActivity instance) {
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  public static void injectInAppWebLauncher(ArrangeDeliveryErrorActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
