/*
 * Dagger factory for AppModule.provideViewTracker: get() returns what the module method builds;
 * the static provideViewTracker can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.ui.viewtracker.ViewTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideViewTrackerFactory implements Factory<ViewTracker> {
  private final AppModule module;

  public AppModule_ProvideViewTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewTracker get() {
    return provideViewTracker(module);
  }

  public static AppModule_ProvideViewTrackerFactory create(AppModule module) {
    return new AppModule_ProvideViewTrackerFactory(module);
  }

  public static ViewTracker provideViewTracker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewTracker());
  }
}
