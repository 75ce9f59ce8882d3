/*
 * Dagger members injector for PassStepThreeCheckboxActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (navigator, localStorage,
 * broadcaster, eventFactory).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds four providers, one for each field of PassStepThreeCheckboxActivity it fills. Here the
 * broadcaster and event factory land in fields named broadcaster and eventFactory, not
 * kinesisBroadcaster and interactionEventFactory as on PassStepThreeActivity.
 */
public final class PassStepThreeCheckboxActivity_MembersInjector implements MembersInjector<PassStepThreeCheckboxActivity> {
  private final Provider<PassIDNavigator> navigatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<KinesisBroadcaster> broadcasterProvider;

  private final Provider<InteractionEventFactory> eventFactoryProvider;

  /**
   * Parameter order is navigator, local storage, broadcaster, event factory; it differs from
   * PassStepThreeActivity's injector, where the event factory comes before the broadcaster.
   */
  public PassStepThreeCheckboxActivity_MembersInjector(Provider<PassIDNavigator> navigatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<KinesisBroadcaster> broadcasterProvider,
      Provider<InteractionEventFactory> eventFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  public static MembersInjector<PassStepThreeCheckboxActivity> create(Provider<PassIDNavigator> navigatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<KinesisBroadcaster> broadcasterProvider,
      Provider<InteractionEventFactory> eventFactoryProvider) {
    // create forwards its arguments in the same order the constructor declares them; no provider
    // is called yet.
    return new PassStepThreeCheckboxActivity_MembersInjector(navigatorProvider, localStorageProvider, broadcasterProvider, eventFactoryProvider);
  }

  @Override
  public void injectMembers(PassStepThreeCheckboxActivity instance) {
    // Each get happens once per injection, in declaration order, so an exception from one provider
    // leaves the fields after it unset.
    injectNavigator(instance, navigatorProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectBroadcaster(instance, broadcasterProvider.get());
    injectEventFactory(instance, eventFactoryProvider.get());
  }

  /**
   * The static setters do a plain field assignment with no checks, so a null argument leaves the
   * activity field null.
   */
  public static void injectNavigator(PassStepThreeCheckboxActivity instance,
      PassIDNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLocalStorage(PassStepThreeCheckboxActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectBroadcaster(PassStepThreeCheckboxActivity instance,
      KinesisBroadcaster broadcaster) {
    instance.broadcaster = broadcaster;
  }

  public static void injectEventFactory(PassStepThreeCheckboxActivity instance,
      InteractionEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }
}
