/*
 * Dagger factory for BuyCardNavigator, whose @Inject constructor takes no arguments: create()
 * returns one shared factory, and every get() builds a new BuyCardNavigator.
 */
package com.meltatro.student.coordinator.onboarding;

import dagger.internal.Factory;

public final class BuyCardNavigator_Factory implements Factory<BuyCardNavigator> {
  @Override
  public BuyCardNavigator get() {
    return newInstance();
  }

  public static BuyCardNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyCardNavigator newInstance() {
    return new BuyCardNavigator();
  }

  private static final class InstanceHolder {
    private static final BuyCardNavigator_Factory INSTANCE = new BuyCardNavigator_Factory();
  }
}
