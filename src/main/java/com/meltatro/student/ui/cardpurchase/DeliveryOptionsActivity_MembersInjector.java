/*
 * Dagger members injector for DeliveryOptionsActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (deliveryOptionsPresenter,
 * buyCardNavigator, cardProductionStore).
 */
package com.meltatro.student.ui.cardpurchase;

import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider for each of the activity's three injected fields.
 */
public final class DeliveryOptionsActivity_MembersInjector implements MembersInjector<DeliveryOptionsActivity> {
  /**
   * Providers, not values, are stored, so each injectMembers call asks them anew. Whether the same
   * object comes back is up to each provider's scope.
   */
  private final Provider<DeliveryOptionsPresenter> deliveryOptionsPresenterProvider;

  private final Provider<BuyCardNavigator> buyCardNavigatorProvider;

  private final Provider<CardProductionStore> cardProductionStoreProvider;

  public DeliveryOptionsActivity_MembersInjector(Provider<DeliveryOptionsPresenter> deliveryOptionsPresenterProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    this.deliveryOptionsPresenterProvider = deliveryOptionsPresenterProvider;
    this.buyCardNavigatorProvider = buyCardNavigatorProvider;
    this.cardProductionStoreProvider = cardProductionStoreProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<DeliveryOptionsActivity> create(Provider<DeliveryOptionsPresenter> deliveryOptionsPresenterProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    return new DeliveryOptionsActivity_MembersInjector(deliveryOptionsPresenterProvider, buyCardNavigatorProvider, cardProductionStoreProvider);
  }

  /**
   * The order is fixed: presenter, then buyCardNavigator, then cardProductionStore. Each provider
   * is asked once per call.
   */
  @Override
  public void injectMembers(DeliveryOptionsActivity instance) {
    injectDeliveryOptionsPresenter(instance, deliveryOptionsPresenterProvider.get());
    injectBuyCardNavigator(instance, buyCardNavigatorProvider.get());
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
  }

  /**
   * Assigns the field directly, so deliveryOptionsPresenter on the activity cannot be private.
   * These static setters take ready values and need no provider.
   */
  public static void injectDeliveryOptionsPresenter(DeliveryOptionsActivity instance,
      DeliveryOptionsPresenter deliveryOptionsPresenter) {
    instance.deliveryOptionsPresenter = deliveryOptionsPresenter;
  }

  public static void injectBuyCardNavigator(DeliveryOptionsActivity instance,
      BuyCardNavigator buyCardNavigator) {
    instance.buyCardNavigator = buyCardNavigator;
  }

  /**
   * The same direct write, here for the store field.
   */
  public static void injectCardProductionStore(DeliveryOptionsActivity instance,
      CardProductionStore cardProductionStore) {
    instance.cardProductionStore = cardProductionStore;
  }
}
