/*
 * Dagger factory for AwsSessionModule.welcomePresenter: get() asks each provider for an argument
 * and returns what the module method builds; the static welcomePresenter can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.ui.onboarding.welcome.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory stores the module and three providers and resolves them only when get() runs. Each
 * call asks every provider again and builds a new presenter through the module.
 */
public final class AwsSessionModule_WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final AwsSessionModule module;

  /**
   * Each of the three provider fields is asked once per get() call, in the order the module method
   * takes its parameters.
   */
  private final Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

  private final Provider<InteractionEventFactory> eventFactoryProvider;

  private final Provider<UnauthenticatedUserBroadcaster> broadcasterProvider;

  /**
   * Only stores references. No provider is asked here, so building the factory does not build any
   * dependency.
   */
  public AwsSessionModule_WelcomePresenterFactory(AwsSessionModule module,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    this.module = module;
    this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Java evaluates the arguments left to right: coordinator, then event factory, then
    // broadcaster. If one of them throws, the later ones are never asked and no presenter is
    // built.
    return welcomePresenter(module, onboardingCoordinatorProvider.get(), eventFactoryProvider.get(), broadcasterProvider.get());
  }

  public static AwsSessionModule_WelcomePresenterFactory create(AwsSessionModule module,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    return new AwsSessionModule_WelcomePresenterFactory(module, onboardingCoordinatorProvider, eventFactoryProvider, broadcasterProvider);
  }

  /**
   * Static route for a caller that already holds the three objects. It skips the providers
   * entirely.
   */
  public static WelcomePresenter welcomePresenter(AwsSessionModule instance,
      OnboardingCoordinator onboardingCoordinator, InteractionEventFactory eventFactory,
      UnauthenticatedUserBroadcaster broadcaster) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.welcomePresenter(onboardingCoordinator, eventFactory, broadcaster));
  }
}
