/*
 * Dagger members injector for ReferAFriendActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (interactionEventFactory,
 * kinesisBroadcaster).
 */
package com.meltatro.student.ui.settings.referfriend;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers for the activity's event factory and broadcaster. Their values are fetched
 * only when injectMembers runs, not when the injector is built.
 */
public final class ReferAFriendActivity_MembersInjector implements MembersInjector<ReferAFriendActivity> {
  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  /**
   * The event factory provider is stored first and the broadcaster provider second; create keeps
   * that order.
   */
  public ReferAFriendActivity_MembersInjector(Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  /**
   * Returns a fresh injector on each call; two calls with the same providers still give two
   * separate injectors.
   */
  public static MembersInjector<ReferAFriendActivity> create(Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new ReferAFriendActivity_MembersInjector(interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(ReferAFriendActivity instance) {
    // Each call asks both providers again, so a provider that is not scoped gives every activity
    // its own factory and broadcaster.
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * Direct assignment requires interactionEventFactory to be visible to this same-package class.
   * It can also set a ready value with no provider.
   */
  public static void injectInteractionEventFactory(ReferAFriendActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  /**
   * Same direct assignment for kinesisBroadcaster. It can be called on its own to replace only
   * that field.
   */
  public static void injectKinesisBroadcaster(ReferAFriendActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
