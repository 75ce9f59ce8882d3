/*
 * Dagger members injector for CampusDeliveryActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, userNavigator,
 * cardProductionStore).
 */
package com.meltatro.student.ui.payment.campusaddressentry;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusDeliveryActivity_MembersInjector implements MembersInjector<CampusDeliveryActivity> {
  private final Provider<CampusValidationPresenter> presenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  /**
   * The provider for the card production store, the same type the presenter saves the collection
   * address to.
   */
  private final Provider<CardProductionStore> cardProductionStoreProvider;

  public CampusDeliveryActivity_MembersInjector(Provider<CampusValidationPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    // The providers are only stored; no value is asked for until injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.cardProductionStoreProvider = cardProductionStoreProvider;
  }

  public static MembersInjector<CampusDeliveryActivity> create(Provider<CampusValidationPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    // A static factory that passes the three providers through in the same order.
    return new CampusDeliveryActivity_MembersInjector(presenterProvider, userNavigatorProvider, cardProductionStoreProvider);
  }

  @Override
  public void injectMembers(CampusDeliveryActivity instance) {
    // Each provider is asked once per call; an exception from one leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
  }

  /**
   * The static setters each write a single field, with no null check.
   */
  public static void injectPresenter(CampusDeliveryActivity instance,
      CampusValidationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserNavigator(CampusDeliveryActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectCardProductionStore(CampusDeliveryActivity instance,
      CardProductionStore cardProductionStore) {
    instance.cardProductionStore = cardProductionStore;
  }
}
