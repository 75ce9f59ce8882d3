/*
 * Dagger factory for AwsSessionModule.eventService: get() asks each provider for an argument and
 * returns what the module method builds; the static eventService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.EventDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_EventServiceFactory implements Factory<EventDetailApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_EventServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventDetailApi get() {
    return eventService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_EventServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_EventServiceFactory(module, retrofitProvider);
  }

  public static EventDetailApi eventService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.eventService(retrofit));
  }
}
