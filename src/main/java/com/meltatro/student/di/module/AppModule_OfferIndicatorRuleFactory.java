/*
 * Dagger factory for AppModule.offerIndicatorRule: get() returns what the module method builds;
 * the static offerIndicatorRule can be called with the module at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OfferIndicatorRuleFactory implements Factory<OfferIndicatorRule> {
  private final AppModule module;

  public AppModule_OfferIndicatorRuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OfferIndicatorRule get() {
    return offerIndicatorRule(module);
  }

  public static AppModule_OfferIndicatorRuleFactory create(AppModule module) {
    return new AppModule_OfferIndicatorRuleFactory(module);
  }

  public static OfferIndicatorRule offerIndicatorRule(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.offerIndicatorRule());
  }
}
