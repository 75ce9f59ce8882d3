/*
 * Dagger members injector for PassPhotoSuccessActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (userNavigator,
 * interactionEventFactory, kinesisBroadcaster).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userNavigator, interactionEventFactory and kinesisBroadcaster on a
 * PassPhotoSuccessActivity, which are the lateinit properties its onCreate reads.
 */
public final class PassPhotoSuccessActivity_MembersInjector implements MembersInjector<PassPhotoSuccessActivity> {
  /**
   * Providers are stored rather than instances, so repeated injection asks each binding again for
   * its object.
   */
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  public PassPhotoSuccessActivity_MembersInjector(Provider<UserNavigator> userNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  /**
   * Static factory that only wraps the three providers; nothing is fetched until injectMembers.
   */
  public static MembersInjector<PassPhotoSuccessActivity> create(Provider<UserNavigator> userNavigatorProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new PassPhotoSuccessActivity_MembersInjector(userNavigatorProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(PassPhotoSuccessActivity instance) {
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * Writing instance.userNavigator directly works because a Kotlin lateinit property exposes its
   * backing field with the setter's visibility, which is public here.
   */
  public static void injectUserNavigator(PassPhotoSuccessActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectInteractionEventFactory(PassPhotoSuccessActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  /**
   * The broadcaster written here is the one onCreate queues events on and onDestroy broadcasts,
   * since both read this single property.
   */
  public static void injectKinesisBroadcaster(PassPhotoSuccessActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
