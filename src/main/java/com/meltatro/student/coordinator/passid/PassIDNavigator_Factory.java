/*
 * Dagger factory for PassIDNavigator, whose @Inject constructor takes no arguments: create()
 * returns one shared factory, and every get() builds a new PassIDNavigator.
 */
package com.meltatro.student.coordinator.passid;

import dagger.internal.Factory;

public final class PassIDNavigator_Factory implements Factory<PassIDNavigator> {
  @Override
  public PassIDNavigator get() {
    return newInstance();
  }

  public static PassIDNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassIDNavigator newInstance() {
    return new PassIDNavigator();
  }

  private static final class InstanceHolder {
    private static final PassIDNavigator_Factory INSTANCE = new PassIDNavigator_Factory();
  }
}
