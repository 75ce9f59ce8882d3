/*
 * Dagger factory for GdprStringTools: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.utils.tools;

import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprStringTools_Factory implements Factory<GdprStringTools> {
  private final Provider<InAppWebLauncher> webLauncherProvider;

  public GdprStringTools_Factory(Provider<InAppWebLauncher> webLauncherProvider) {
    this.webLauncherProvider = webLauncherProvider;
  }

  @Override
  public GdprStringTools get() {
    return newInstance(webLauncherProvider.get());
  }

  public static GdprStringTools_Factory create(Provider<InAppWebLauncher> webLauncherProvider) {
    return new GdprStringTools_Factory(webLauncherProvider);
  }

  public static GdprStringTools newInstance(InAppWebLauncher webLauncher) {
    return new GdprStringTools(webLauncher);
  }
}
