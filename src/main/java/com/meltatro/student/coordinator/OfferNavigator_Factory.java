/*
 * Dagger factory for OfferNavigator, whose @Inject constructor takes no arguments: create()
 * returns one shared factory, and every get() builds a new OfferNavigator.
 */
package com.meltatro.student.coordinator;

import dagger.internal.Factory;

public final class OfferNavigator_Factory implements Factory<OfferNavigator> {
  @Override
  public OfferNavigator get() {
    return newInstance();
  }

  public static OfferNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferNavigator newInstance() {
    return new OfferNavigator();
  }

  private static final class InstanceHolder {
    private static final OfferNavigator_Factory INSTANCE = new OfferNavigator_Factory();
  }
}
