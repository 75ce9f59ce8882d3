/*
 * Dagger members injector for OfferRedemptionFragment: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, logger,
 * walletNavigator, offerNavigator, userNavigator, featureToggle).
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption;

import com.meltatro.student.FeatureToggle;
import com.meltatro.student.coordinator.OfferNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.coordinator.wallet.WalletNavigator;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each of the six injected fields of OfferRedemptionFragment and writes
 * them into a fragment that already exists, so the fragment's fields keep their defaults until
 * injectMembers runs on it.
 */
public final class OfferRedemptionFragment_MembersInjector implements MembersInjector<OfferRedemptionFragment> {
  private final Provider<OfferRedemptionFragmentPresenter> presenterProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<WalletNavigator> walletNavigatorProvider;

  private final Provider<OfferNavigator> offerNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public OfferRedemptionFragment_MembersInjector(Provider<OfferRedemptionFragmentPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider, Provider<WalletNavigator> walletNavigatorProvider,
      Provider<OfferNavigator> offerNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // The constructor only stores the providers and calls none of them, so building the injector
    // creates no presenter, logger, navigator or toggle.
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
    this.walletNavigatorProvider = walletNavigatorProvider;
    this.offerNavigatorProvider = offerNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; callers get the
   * MembersInjector interface rather than this class.
   */
  public static MembersInjector<OfferRedemptionFragment> create(Provider<OfferRedemptionFragmentPresenter> presenterProvider,
      Provider<MeltatroLogger> loggerProvider, Provider<WalletNavigator> walletNavigatorProvider,
      Provider<OfferNavigator> offerNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new OfferRedemptionFragment_MembersInjector(presenterProvider, loggerProvider, walletNavigatorProvider, offerNavigatorProvider, userNavigatorProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(OfferRedemptionFragment instance) {
    // Each provider's get() runs before its field is written, so a null instance fails only after
    // the presenter provider has already been asked. If a provider throws, the fields written
    // above it stay set and those below keep their defaults. A second call asks every provider
    // again, so whether the fragment gets the same objects depends on how each one is bound.
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectWalletNavigator(instance, walletNavigatorProvider.get());
    injectOfferNavigator(instance, offerNavigatorProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * These static setters let a caller place one ready value without a provider. They assign the
   * field directly, so it must be visible from this package, and a null value is stored as given.
   */
  public static void injectPresenter(OfferRedemptionFragment instance,
      OfferRedemptionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(OfferRedemptionFragment instance, MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectWalletNavigator(OfferRedemptionFragment instance,
      WalletNavigator walletNavigator) {
    instance.walletNavigator = walletNavigator;
  }

  public static void injectOfferNavigator(OfferRedemptionFragment instance,
      OfferNavigator offerNavigator) {
    instance.offerNavigator = offerNavigator;
  }

  public static void injectUserNavigator(OfferRedemptionFragment instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectFeatureToggle(OfferRedemptionFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
