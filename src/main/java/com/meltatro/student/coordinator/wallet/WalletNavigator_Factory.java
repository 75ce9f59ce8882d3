/*
 * Dagger factory for WalletNavigator, whose @Inject constructor takes no arguments: create()
 * returns one shared factory, and every get() builds a new WalletNavigator.
 */
package com.meltatro.student.coordinator.wallet;

import dagger.internal.Factory;

public final class WalletNavigator_Factory implements Factory<WalletNavigator> {
  @Override
  public WalletNavigator get() {
    return newInstance();
  }

  public static WalletNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletNavigator newInstance() {
    return new WalletNavigator();
  }

  private static final class InstanceHolder {
    private static final WalletNavigator_Factory INSTANCE = new WalletNavigator_Factory();
  }
}
