/*
 * Dagger members injector for OfferList: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (offersRepo, interactionEventFactory,
 * kinesisBroadcaster, firebaseAnalytics, offerIndicatorRule, horizontalViewTracker,
 * myOffersRepository, featureToggle).
 */
package com.meltatro.student.ui.customviews;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule;
import com.meltatro.student.ui.viewtracker.HorizontalViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each of OfferList's eight lateinit fields.
 */
public final class OfferList_MembersInjector implements MembersInjector<OfferList> {
  /**
   * Stored as providers, so each injectMembers call asks for values anew. Whether those are the
   * same objects depends on each binding's scope.
   */
  private final Provider<OffersRepo> offersRepoProvider;

  private final Provider<InteractionEventFactory> interactionEventFactoryProvider;

  private final Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<OfferIndicatorRule> offerIndicatorRuleProvider;

  private final Provider<HorizontalViewTracker> horizontalViewTrackerProvider;

  private final Provider<MyOffersRepository> myOffersRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public OfferList_MembersInjector(Provider<OffersRepo> offersRepoProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OfferIndicatorRule> offerIndicatorRuleProvider,
      Provider<HorizontalViewTracker> horizontalViewTrackerProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.interactionEventFactoryProvider = interactionEventFactoryProvider;
    this.kinesisBroadcasterProvider = kinesisBroadcasterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.offerIndicatorRuleProvider = offerIndicatorRuleProvider;
    this.horizontalViewTrackerProvider = horizontalViewTrackerProvider;
    this.myOffersRepositoryProvider = myOffersRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<OfferList> create(Provider<OffersRepo> offersRepoProvider,
      Provider<InteractionEventFactory> interactionEventFactoryProvider,
      Provider<KinesisBroadcaster> kinesisBroadcasterProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OfferIndicatorRule> offerIndicatorRuleProvider,
      Provider<HorizontalViewTracker> horizontalViewTrackerProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new OfferList_MembersInjector(offersRepoProvider, interactionEventFactoryProvider, kinesisBroadcasterProvider, firebaseAnalyticsProvider, offerIndicatorRuleProvider, horizontalViewTrackerProvider, myOffersRepositoryProvider, featureToggleProvider);
  }

  /**
   * Sets all eight fields in declaration order, with one provider call each. Until this runs on an
   * instance, reading any of those lateinit properties throws.
   */
  @Override
  public void injectMembers(OfferList instance) {
    injectOffersRepo(instance, offersRepoProvider.get());
    injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
    injectKinesisBroadcaster(instance, kinesisBroadcasterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectOfferIndicatorRule(instance, offerIndicatorRuleProvider.get());
    injectHorizontalViewTracker(instance, horizontalViewTrackerProvider.get());
    injectMyOffersRepository(instance, myOffersRepositoryProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * A Kotlin lateinit property exposes its backing field with the setter's visibility. That is why
   * this Java code can assign instance.offersRepo directly.
   */
  public static void injectOffersRepo(OfferList instance, OffersRepo offersRepo) {
    instance.offersRepo = offersRepo;
  }

  /**
   * The same direct field write as the others; each static setter touches exactly one field.
   */
  public static void injectInteractionEventFactory(OfferList instance,
      InteractionEventFactory interactionEventFactory) {
    instance.interactionEventFactory = interactionEventFactory;
  }

  public static void injectKinesisBroadcaster(OfferList instance,
      KinesisBroadcaster kinesisBroadcaster) {
    instance.kinesisBroadcaster = kinesisBroadcaster;
  }

  public static void injectFirebaseAnalytics(OfferList instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectOfferIndicatorRule(OfferList instance,
      OfferIndicatorRule offerIndicatorRule) {
    instance.offerIndicatorRule = offerIndicatorRule;
  }

  public static void injectHorizontalViewTracker(OfferList instance,
      HorizontalViewTracker horizontalViewTracker) {
    instance.horizontalViewTracker = horizontalViewTracker;
  }

  public static void injectMyOffersRepository(OfferList instance,
      MyOffersRepository myOffersRepository) {
    instance.myOffersRepository = myOffersRepository;
  }

  /**
   * featureToggle is written like the rest. The static setters take ready values and need no
   * provider.
   */
  public static void injectFeatureToggle(OfferList instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
