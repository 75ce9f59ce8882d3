/*
 * Dagger factory for AppModule.provideConnectivity: get() asks each provider for an argument and
 * returns what the module method builds; the static provideConnectivity can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import android.net.ConnectivityManager;

import com.meltatro.student.utils.tools.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final AppModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_ProvideConnectivityFactory(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public Connectivity get() {
    return provideConnectivity(module, connectivityManagerProvider.get());
  }

  public static AppModule_ProvideConnectivityFactory create(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_ProvideConnectivityFactory(module, connectivityManagerProvider);
  }

  public static Connectivity provideConnectivity(AppModule instance,
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivity(connectivityManager));
  }
}
