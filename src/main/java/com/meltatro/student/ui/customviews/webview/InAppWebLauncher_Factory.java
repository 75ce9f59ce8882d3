/*
 * Dagger factory for InAppWebLauncher: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.ui.customviews.webview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppWebLauncher_Factory implements Factory<InAppWebLauncher> {
  private final Provider<Context> contextProvider;

  public InAppWebLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppWebLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static InAppWebLauncher_Factory create(Provider<Context> contextProvider) {
    return new InAppWebLauncher_Factory(contextProvider);
  }

  public static InAppWebLauncher newInstance(Context context) {
    return new InAppWebLauncher(context);
  }
}
