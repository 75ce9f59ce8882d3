/*
 * Dagger members injector for PassStepOneActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (passIdNavigator,
 * interactionEventFactory, kinesisBroadcaster).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a PassStepOneActivity its passIdNavigator, interactionEventFactory and kinesisBroadcaster
 * after the activity has been constructed.
 */
public final class PassStepOneActivity_MembersInjector implements MembersInjector<PassStepOneActivity> {
  /**
   * Providers rather than instances, so each injectMembers call asks them again, and the binding
   * behind each decides whether the object is shared or new.
   */
  private final Provider<PassIDNavigator> passIdNavigatorProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  public PassStepOneActivity_MembersInjector(Provider<PassIDNavigator> passIdNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.passIdNavigatorProvider = passIdNavigatorProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  /**
   * Static factory with the constructor's argument order; the providers are not called here.
   */
  public static MembersInjector<PassStepOneActivity> create(Provider<PassIDNavigator> passIdNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new PassStepOneActivity_MembersInjector(passIdNavigatorProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(PassStepOneActivity instance) {
    injectPassIdNavigator(instance, passIdNavigatorProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * Static setters expose each single write, so one field can be set without building an injector.
   */
  public static void injectPassIdNavigator(PassStepOneActivity instance,
      PassIDNavigator passIdNavigator) {
    instance.passIdNavigator = passIdNavigator;
  }

  public static void injectInteractionEventFactory(PassStepOneActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(PassStepOneActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    // Replaces any broadcaster set before, so repeated injection leaves the activity holding the
    // last one provided.
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
