/*
 * Dagger factory for AwsSessionModule.provideAppLifecycleObserver: get() asks each provider for an
 * argument and returns what the module method builds; the static provideAppLifecycleObserver can
 * be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no observer between calls, so every get() calls provideAppLifecycleObserver on the module
 * again with freshly fetched arguments.
 */
public final class AwsSessionModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final AwsSessionModule module;

  /**
   * The event factory provider is stored only; like the other three it is asked for a value inside
   * get(), never at construction.
   */
  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  /**
   * Supplies the Cognito user pool handed to the module method; the pool is not touched until
   * get() runs.
   */
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  public AwsSessionModule_ProvideAppLifecycleObserverFactory(AwsSessionModule module,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    // All four providers and the module are kept as passed, without null checks, so a missing one
    // surfaces only on the first get().
    this.module = module;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.userPoolProvider = userPoolProvider;
    this.unauthenticatedUserBroadcasterProvider = unauthenticatedUserBroadcasterProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Arguments are fetched left to right: event factory, user pool, unauthenticated-user
    // broadcaster, Kinesis broadcaster; if a provider throws, the ones after it are not asked and
    // no observer is built.
    return provideAppLifecycleObserver(module, interactionEventFactoryProvider.get(), userPoolProvider.get(), unauthenticatedUserBroadcasterProvider.get(), kinesisBroadcasterProvider.get());
  }

  /**
   * Same effect as the constructor; it adds no caching, so repeated get() calls still reach the
   * module each time.
   */
  public static AwsSessionModule_ProvideAppLifecycleObserverFactory create(AwsSessionModule module,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider) {
    return new AwsSessionModule_ProvideAppLifecycleObserverFactory(module, interactionEventFactoryProvider, userPoolProvider, unauthenticatedUserBroadcasterProvider, kinesisBroadcasterProvider);
  }

  /**
   * Builds the observer from values already at hand, skipping the providers; the order of the four
   * arguments must match the module method.
   */
  public static AppLifecycleObserver provideAppLifecycleObserver(AwsSessionModule instance,
      InteractionEventFactory interactionEventFactory, CognitoUserPool userPool,
      UnauthenticatedUserBroadcaster unauthenticatedUserBroadcaster,
      KinesisBroadcaster kinesisBroadcaster) {
    // checkNotNullFromProvides returns the module's result unchanged when non-null and throws
    // NullPointerException when it is null, so a null observer never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(interactionEventFactory, userPool, unauthenticatedUserBroadcaster, kinesisBroadcaster));
  }
}
