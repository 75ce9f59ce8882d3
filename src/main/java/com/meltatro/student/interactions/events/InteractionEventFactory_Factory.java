/*
 * Builds InteractionEventFactory instances for Dagger's object graph. It holds three providers:
 * the user pool, the Android context and the factory's Constants. Each get() pulls a value from
 * every provider and passes them to the constructor through newInstance, while create() only wraps
 * the providers without resolving any of them.
 */
package com.meltatro.student.interactions.events;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionEventFactory_Factory implements Factory<InteractionEventFactory> {
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InteractionEventFactory.Constants> constantsProvider;

  public InteractionEventFactory_Factory(Provider<CognitoUserPool> userPoolProvider,
      Provider<Context> contextProvider,
      Provider<InteractionEventFactory.Constants> constantsProvider) {
    this.userPoolProvider = userPoolProvider;
    this.contextProvider = contextProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public InteractionEventFactory get() {
    // Providers are resolved in argument order on every call, so this factory keeps no instance of
    // its own; any reuse depends on the providers' own scope.
    return newInstance(userPoolProvider.get(), contextProvider.get(), constantsProvider.get());
  }

  public static InteractionEventFactory_Factory create(
      Provider<CognitoUserPool> userPoolProvider, Provider<Context> contextProvider,
      Provider<InteractionEventFactory.Constants> constantsProvider) {
    return new InteractionEventFactory_Factory(userPoolProvider, contextProvider, constantsProvider);
  }

  public static InteractionEventFactory newInstance(CognitoUserPool userPool, Context context,
      InteractionEventFactory.Constants constants) {
    return new InteractionEventFactory(userPool, context, constants);
  }
}
