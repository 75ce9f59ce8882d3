/*
 * Dagger members injector for OfferRedemptionActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name
 * (offerRedemptionActivityPresenter).
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for the single field it fills in OfferRedemptionActivity.
 */
public final class OfferRedemptionActivity_MembersInjector implements MembersInjector<OfferRedemptionActivity> {
  /**
   * A provider rather than a value, so every injectMembers call asks it for a presenter again.
   */
  private final Provider<OfferRedemptionActivityPresenter> offerRedemptionActivityPresenterProvider;

  /**
   * Only stores the provider.
   */
  public OfferRedemptionActivity_MembersInjector(Provider<OfferRedemptionActivityPresenter> offerRedemptionActivityPresenterProvider) {
    this.offerRedemptionActivityPresenterProvider = offerRedemptionActivityPresenterProvider;
  }

  /**
   * A static factory that returns a new injector on each call.
   */
  public static MembersInjector<OfferRedemptionActivity> create(Provider<OfferRedemptionActivityPresenter> offerRedemptionActivityPresenterProvider) {
    return new OfferRedemptionActivity_MembersInjector(offerRedemptionActivityPresenterProvider);
  }

  @Override
  public void injectMembers(OfferRedemptionActivity instance) {
    // The provider is asked once per call, and its result is written to the activity's field.
    injectOfferRedemptionActivityPresenter(instance, offerRedemptionActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so OfferRedemptionActivity must expose
   * offerRedemptionActivityPresenter as a non-private field.
   */
  public static void injectOfferRedemptionActivityPresenter(OfferRedemptionActivity instance,
      OfferRedemptionActivityPresenter offerRedemptionActivityPresenter) {
    instance.offerRedemptionActivityPresenter = offerRedemptionActivityPresenter;
  }
}
