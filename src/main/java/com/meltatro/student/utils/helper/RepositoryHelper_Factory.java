/*
 * Dagger factory for RepositoryHelper: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.utils.helper;

import com.meltatro.student.repos.ActivationRepository;
import com.meltatro.student.repos.CardRepository;
import com.meltatro.student.repos.EventRepository;
import com.meltatro.student.repos.OfferRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.repos.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one Provider for each RepositoryHelper constructor parameter; the factory stores no built
 * helper, so it holds no state beyond these six references.
 */
public final class RepositoryHelper_Factory implements Factory<RepositoryHelper> {
  /**
   * Providers are only stored here and not called, so building the factory creates no repository.
   */
  private final Provider<ActivationRepository> activationRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<VerificationRepository> verificationRepositoryProvider;

  /**
   * Only stores the providers; each must be non-null, because get() calls every one of them.
   */
  public RepositoryHelper_Factory(Provider<ActivationRepository> activationRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.activationRepositoryProvider = activationRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call builds a new RepositoryHelper from whatever each provider
   * returns at that moment.
   */
  @Override
  public RepositoryHelper get() {
    // Java evaluates the arguments left to right, so the activation provider is asked first and
    // the verification provider last; if one throws, the later ones are not asked and no helper is
    // built.
    return newInstance(activationRepositoryProvider.get(), cardRepositoryProvider.get(), eventRepositoryProvider.get(), offerRepositoryProvider.get(), userProfileRepositoryProvider.get(), verificationRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with these six providers.
   */
  public static RepositoryHelper_Factory create(Provider<ActivationRepository> activationRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<VerificationRepository> verificationRepositoryProvider) {
    return new RepositoryHelper_Factory(activationRepositoryProvider, cardRepositoryProvider, eventRepositoryProvider, offerRepositoryProvider, userProfileRepositoryProvider, verificationRepositoryProvider);
  }

  /**
   * Lets code that already holds the six repositories build a helper without providers; get()
   * builds through this method too.
   */
  public static RepositoryHelper newInstance(ActivationRepository activationRepository,
      CardRepository cardRepository, EventRepository eventRepository,
      OfferRepository offerRepository, UserProfileRepository userProfileRepository,
      VerificationRepository verificationRepository) {
    // The argument order matches the RepositoryHelper constructor, which takes the repositories in
    // this same order.
    return new RepositoryHelper(activationRepository, cardRepository, eventRepository, offerRepository, userProfileRepository, verificationRepository);
  }
}
