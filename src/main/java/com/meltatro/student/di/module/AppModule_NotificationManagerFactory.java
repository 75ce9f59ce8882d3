/*
 * Dagger factory for AppModule.notificationManager: get() asks each provider for an argument and
 * returns what the module method builds; the static notificationManager can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_NotificationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return notificationManager(module, contextProvider.get());
  }

  public static AppModule_NotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_NotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager notificationManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.notificationManager(context));
  }
}
