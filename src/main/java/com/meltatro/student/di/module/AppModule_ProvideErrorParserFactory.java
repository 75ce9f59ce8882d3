/*
 * Dagger factory for AppModule.provideErrorParser: get() asks each provider for an argument and
 * returns what the module method builds; the static provideErrorParser can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.google.gson.Gson;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.errorhandling.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and two providers; nothing is built at construction, and every get()
 * produces a fresh result from the module method.
 */
public final class AppModule_ProvideErrorParserFactory implements Factory<ErrorParser> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  public AppModule_ProvideErrorParserFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ErrorParser get() {
    // Gson is requested before the logger because arguments evaluate left to right; if either
    // provider throws, provideErrorParser is never called.
    return provideErrorParser(module, gsonProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the public constructor and gives generated code a static entry point for this
   * binding.
   */
  public static AppModule_ProvideErrorParserFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<MeltatroLogger> loggerProvider) {
    return new AppModule_ProvideErrorParserFactory(module, gsonProvider, loggerProvider);
  }

  public static ErrorParser provideErrorParser(AppModule instance, Gson gson,
      MeltatroLogger logger) {
    // A null return from the module method turns into a NullPointerException here instead of an
    // injected null ErrorParser.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorParser(gson, logger));
  }
}
