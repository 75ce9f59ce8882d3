/*
 * Dagger factory for UpdateAppNavigator, whose @Inject constructor takes no arguments: create()
 * returns one shared factory, and every get() builds a new UpdateAppNavigator.
 */
package com.meltatro.student.coordinator.appstart;

import dagger.internal.Factory;

public final class UpdateAppNavigator_Factory implements Factory<UpdateAppNavigator> {
  @Override
  public UpdateAppNavigator get() {
    return newInstance();
  }

  public static UpdateAppNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAppNavigator newInstance() {
    return new UpdateAppNavigator();
  }

  private static final class InstanceHolder {
    private static final UpdateAppNavigator_Factory INSTANCE = new UpdateAppNavigator_Factory();
  }
}
