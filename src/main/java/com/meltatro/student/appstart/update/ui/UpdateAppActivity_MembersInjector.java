/*
 * Supplies an UpdateAppActivity with its Kinesis broadcaster and interaction event factory from
 * two Dagger providers. create wraps the providers, and each injectMembers call fetches one value
 * from each, broadcaster first, and assigns it directly to the activity's package-visible field.
 */
package com.meltatro.student.appstart.update.ui;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAppActivity_MembersInjector implements MembersInjector<UpdateAppActivity> {
  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  public UpdateAppActivity_MembersInjector(
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider) {
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
  }

  public static MembersInjector<UpdateAppActivity> create(
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider) {
    return new UpdateAppActivity_MembersInjector(kinesisBroadcasterProvider, interactionEventFactoryProvider);
  }

  /**
   * If the broadcaster provider throws, the factory field is never set, leaving the activity half
   * injected.
   */
  @Override
  public void injectMembers(UpdateAppActivity instance) {
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
  }

  /**
   * The static setters overwrite the field unconditionally and store null if given null, so one
   * dependency can be replaced on its own.
   */
  public static void injectKinesisBroadcaster(UpdateAppActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectInteractionEventFactory(UpdateAppActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }
}
