/*
 * Dagger members injector for PassReferToGbgFdeActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (userNavigator,
 * inAppWebLauncher, interactionEventFactory, kinesisBroadcaster).
 */
package com.meltatro.student.ui.passId.referfde;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassReferToGbgFdeActivity_MembersInjector implements MembersInjector<PassReferToGbgFdeActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks all four again.
   */
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  /**
   * Stores the four providers and does no other work; the order is navigator, web launcher, event
   * factory, broadcaster.
   */
  public PassReferToGbgFdeActivity_MembersInjector(Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  /**
   * Static factory that only wraps the constructor, with the same argument order; all four types
   * differ, so swapped arguments do not compile.
   */
  public static MembersInjector<PassReferToGbgFdeActivity> create(Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new PassReferToGbgFdeActivity_MembersInjector(userNavigatorProvider, inAppWebLauncherProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider);
  }

  @Override
  public void injectMembers(PassReferToGbgFdeActivity instance) {
    // Fields are filled in declaration order; if a provider throws, the fields after it stay
    // unset.
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns directly, so the
   * field must be visible from this package.
   */
  public static void injectUserNavigator(PassReferToGbgFdeActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  /**
   * The activity uses this launcher only from its help tap.
   */
  public static void injectInAppWebLauncher(PassReferToGbgFdeActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * The activity reads this factory for its view event and both tap events.
   */
  public static void injectInteractionEventFactory(PassReferToGbgFdeActivity instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  /**
   * The activity calls broadcast on this field in onDestroy, so it must be set before the activity
   * is destroyed.
   */
  public static void injectKinesisBroadcaster(PassReferToGbgFdeActivity instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }
}
