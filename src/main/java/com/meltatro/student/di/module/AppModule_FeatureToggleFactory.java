/*
 * Dagger factory for AppModule.featureToggle: get() returns what the module method builds; the
 * static featureToggle can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FeatureToggleFactory implements Factory<FeatureToggle> {
  private final AppModule module;

  public AppModule_FeatureToggleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggle get() {
    return featureToggle(module);
  }

  public static AppModule_FeatureToggleFactory create(AppModule module) {
    return new AppModule_FeatureToggleFactory(module);
  }

  public static FeatureToggle featureToggle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.featureToggle());
  }
}
