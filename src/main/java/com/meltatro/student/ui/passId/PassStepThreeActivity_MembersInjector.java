/*
 * Dagger members injector for PassStepThreeActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (navigator,
 * interactionEventFactory, kinesisBroadcaster).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Created through create, or the constructor directly, with one provider per field; it holds only
 * the providers, so each injectMembers call asks them again rather than reusing values from an
 * earlier activity.
 */
public final class PassStepThreeActivity_MembersInjector implements MembersInjector<PassStepThreeActivity> {
  private final Provider<PassIDNavigator> navigatorProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public PassStepThreeActivity_MembersInjector(Provider<PassIDNavigator> navigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  public static MembersInjector<PassStepThreeActivity> create(Provider<PassIDNavigator> navigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    // The arguments must stay in constructor order, because all three providers have different
    // types and the constructor matches them by position.
    return new PassStepThreeActivity_MembersInjector(navigatorProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(PassStepThreeActivity instance) {
    // Fields are set in this order; if one provider throws, the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * These static setters let other code set one field directly, without a provider; each assigns
   * whatever it is given, including null.
   */
  public static void injectNavigator(PassStepThreeActivity instance, PassIDNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInteractionEventFactory(PassStepThreeActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(PassStepThreeActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
