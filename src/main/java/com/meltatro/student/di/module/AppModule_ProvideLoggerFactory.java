/*
 * Dagger factory for AppModule.provideLogger: get() returns what the module method builds; the
 * static provideLogger can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<MeltatroLogger> {
  private final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MeltatroLogger get() {
    return provideLogger(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static MeltatroLogger provideLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
