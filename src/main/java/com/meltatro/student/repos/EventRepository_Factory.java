/*
 * Dagger factory for EventRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.EventDetailApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventDetailApi> eventDetailApiProvider;

  public EventRepository_Factory(Provider<EventDetailApi> eventDetailApiProvider) {
    this.eventDetailApiProvider = eventDetailApiProvider;
  }

  @Override
  public EventRepository get() {
    return newInstance(eventDetailApiProvider.get());
  }

  public static EventRepository_Factory create(Provider<EventDetailApi> eventDetailApiProvider) {
    return new EventRepository_Factory(eventDetailApiProvider);
  }

  public static EventRepository newInstance(EventDetailApi eventDetailApi) {
    return new EventRepository(eventDetailApi);
  }
}
