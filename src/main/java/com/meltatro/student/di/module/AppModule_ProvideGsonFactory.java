/*
 * Dagger factory for AppModule.provideGson: get() asks each provider for an argument and returns
 * what the module method builds; the static provideGson can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.google.gson.Gson;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<MeltatroLogger> loggerProvider;

  public AppModule_ProvideGsonFactory(AppModule module, Provider<MeltatroLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, loggerProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(AppModule module,
      Provider<MeltatroLogger> loggerProvider) {
    return new AppModule_ProvideGsonFactory(module, loggerProvider);
  }

  public static Gson provideGson(AppModule instance, MeltatroLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(logger));
  }
}
