/*
 * Dagger members injector for PassCameraWithOverLayout: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (interactionEventFactory,
 * kinesisBroadcaster, logger).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the interactionEventFactory, kinesisBroadcaster and logger fields of a
 * PassCameraWithOverLayout after it has been constructed.
 */
public final class PassCameraWithOverLayout_MembersInjector implements MembersInjector<PassCameraWithOverLayout> {
  /**
   * Each field is backed by a provider rather than a value, so each call to injectMembers asks
   * every provider again.
   */
  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  public PassCameraWithOverLayout_MembersInjector(Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that only wraps the three providers in a new injector; none of them is
   * called here.
   */
  public static MembersInjector<PassCameraWithOverLayout> create(Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<MeltatroLogger> loggerProvider) {
    return new PassCameraWithOverLayout_MembersInjector(interactionEventFactoryProvider, kinesisBroadcasterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PassCameraWithOverLayout instance) {
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The static setters let a caller inject a single field by hand with the same direct write that
   * injectMembers uses.
   */
  public static void injectInteractionEventFactory(PassCameraWithOverLayout instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(PassCameraWithOverLayout instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  /**
   * Overwrites any logger already present, so calling injectMembers twice replaces all three
   * fields with freshly provided values.
   */
  public static void injectLogger(PassCameraWithOverLayout instance, MeltatroLogger logger) {
    instance.logger = logger;
  }
}
