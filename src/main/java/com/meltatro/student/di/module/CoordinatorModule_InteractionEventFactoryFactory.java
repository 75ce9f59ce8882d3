/*
 * Dagger factory for CoordinatorModule.interactionEventFactory: get() asks each provider for an
 * argument and returns what the module method builds; the static interactionEventFactory can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.meltatro.student.interactions.events.InteractionEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an InteractionEventFactory built from a CognitoUserPool and an Android Context by
 * CoordinatorModule.interactionEventFactory. No result is cached here, so the module method runs
 * on each get().
 */
public final class CoordinatorModule_InteractionEventFactoryFactory implements Factory<InteractionEventFactory> {
  private final CoordinatorModule module;

  /**
   * Both providers are asked only inside get(), so each request does its own lookup.
   */
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<Context> contextProvider;

  public CoordinatorModule_InteractionEventFactoryFactory(CoordinatorModule module,
      Provider<CognitoUserPool> userPoolProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userPoolProvider = userPoolProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InteractionEventFactory get() {
    // Java evaluates arguments left to right, so the user pool is fetched before the context; an
    // exception from either stops the call before the module runs.
    return interactionEventFactory(module, userPoolProvider.get(), contextProvider.get());
  }

  public static CoordinatorModule_InteractionEventFactoryFactory create(CoordinatorModule module,
      Provider<CognitoUserPool> userPoolProvider, Provider<Context> contextProvider) {
    return new CoordinatorModule_InteractionEventFactoryFactory(module, userPoolProvider, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null instead of passing null on.
   */
  public static InteractionEventFactory interactionEventFactory(CoordinatorModule instance,
      CognitoUserPool userPool, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.interactionEventFactory(userPool, context));
  }
}
