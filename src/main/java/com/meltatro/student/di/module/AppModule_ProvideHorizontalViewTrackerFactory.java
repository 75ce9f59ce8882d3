/*
 * Dagger factory for AppModule.provideHorizontalViewTracker: get() returns what the module method
 * builds; the static provideHorizontalViewTracker can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.ui.viewtracker.HorizontalViewTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHorizontalViewTrackerFactory implements Factory<HorizontalViewTracker> {
  private final AppModule module;

  public AppModule_ProvideHorizontalViewTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HorizontalViewTracker get() {
    return provideHorizontalViewTracker(module);
  }

  public static AppModule_ProvideHorizontalViewTrackerFactory create(AppModule module) {
    return new AppModule_ProvideHorizontalViewTrackerFactory(module);
  }

  public static HorizontalViewTracker provideHorizontalViewTracker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHorizontalViewTracker());
  }
}
