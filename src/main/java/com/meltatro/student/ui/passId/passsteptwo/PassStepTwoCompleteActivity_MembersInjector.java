/*
 * Dagger members injector for PassStepTwoCompleteActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (passIDNavigator,
 * interactionEventFactory, kinesisBroadcaster).
 */
package com.meltatro.student.ui.passId.passsteptwo;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassStepTwoCompleteActivity_MembersInjector implements MembersInjector<PassStepTwoCompleteActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks all three again.
   */
  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  /**
   * Stores the three providers and does no other work; the order is navigator, event factory,
   * broadcaster.
   */
  public PassStepTwoCompleteActivity_MembersInjector(Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  /**
   * Static factory that only wraps the constructor, with the same argument order.
   */
  public static MembersInjector<PassStepTwoCompleteActivity> create(Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new PassStepTwoCompleteActivity_MembersInjector(passIDNavigatorProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(PassStepTwoCompleteActivity instance) {
    // Fields are filled in declaration order; if a provider throws, the fields after it stay
    // unset.
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * Each inject method is static, so a field can be set without an injector instance; each assigns
   * directly, so the field must be visible from this package.
   */
  public static void injectPassIDNavigator(PassStepTwoCompleteActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * The activity reads this field for both its view event and its tap event.
   */
  public static void injectInteractionEventFactory(PassStepTwoCompleteActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  /**
   * PassStepTwoCompleteActivity calls broadcast on this field in onDestroy, so the field has to be
   * set by the time the activity is destroyed.
   */
  public static void injectKinesisBroadcaster(PassStepTwoCompleteActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
