/*
 * Dagger factory for AwsSessionModule.signUpEnterEmailPresenter: get() asks each provider for an
 * argument and returns what the module method builds; the static signUpEnterEmailPresenter can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.repos.EmailRepository;
import com.meltatro.student.service.SignUpService;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls, so each get() asks the module for one again through
 * signUpEnterEmailPresenter.
 */
public final class AwsSessionModule_SignUpEnterEmailPresenterFactory implements Factory<SignUpEnterEmailPresenter> {
  private final AwsSessionModule module;

  /**
   * The four providers are stored only and are asked for values inside get(), so constructing this
   * factory builds no repository, service or broadcaster.
   */
  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<SignUpService> signUpServiceProvider;

  private final Provider<InteractionEventFactory> eventFactoryProvider;

  private final Provider<UnauthenticatedUserBroadcaster> broadcasterProvider;

  public AwsSessionModule_SignUpEnterEmailPresenterFactory(AwsSessionModule module,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    // Values are kept as given, with no null check; a null provider fails only when get() calls
    // it.
    this.module = module;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public SignUpEnterEmailPresenter get() {
    // Arguments are fetched in order: email repository, sign-up service, event factory,
    // broadcaster; an exception from any provider stops the later ones and the module method is
    // never reached.
    return signUpEnterEmailPresenter(module, emailRepositoryProvider.get(), signUpServiceProvider.get(), eventFactoryProvider.get(), broadcasterProvider.get());
  }

  /**
   * Has the same effect as calling the constructor.
   */
  public static AwsSessionModule_SignUpEnterEmailPresenterFactory create(AwsSessionModule module,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<InteractionEventFactory> eventFactoryProvider,
      Provider<UnauthenticatedUserBroadcaster> broadcasterProvider) {
    return new AwsSessionModule_SignUpEnterEmailPresenterFactory(module, emailRepositoryProvider, signUpServiceProvider, eventFactoryProvider, broadcasterProvider);
  }

  /**
   * For a caller that already holds all four values; no provider is asked, and the values go to
   * the module in this order.
   */
  public static SignUpEnterEmailPresenter signUpEnterEmailPresenter(AwsSessionModule instance,
      EmailRepository emailRepository, SignUpService signUpService,
      InteractionEventFactory eventFactory, UnauthenticatedUserBroadcaster broadcaster) {
    // A null presenter from the module method turns into a NullPointerException here, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.signUpEnterEmailPresenter(emailRepository, signUpService, eventFactory, broadcaster));
  }
}
