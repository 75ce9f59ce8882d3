/*
 * Dagger factory for AppModule.iterableNotificationRepository: get() asks each provider for an
 * argument and returns what the module method builds; the static iterableNotificationRepository
 * can be called with values at hand.
 */
package com.meltatro.student.di.module;

import android.content.Context;

import com.meltatro.student.repos.IterableNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IterableNotificationRepositoryFactory implements Factory<IterableNotificationRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IterableNotificationRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IterableNotificationRepository get() {
    return iterableNotificationRepository(module, contextProvider.get());
  }

  public static AppModule_IterableNotificationRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_IterableNotificationRepositoryFactory(module, contextProvider);
  }

  public static IterableNotificationRepository iterableNotificationRepository(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.iterableNotificationRepository(context));
  }
}
