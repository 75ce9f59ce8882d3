/*
 * Dagger members injector for CardProductionDurationActivity: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (presenter,
 * navigator, cardProductionStore).
 */
package com.meltatro.student.ui.cardpurchase;

import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the activity. Only injectMembers calls them.
 */
public final class CardProductionDurationActivity_MembersInjector implements MembersInjector<CardProductionDurationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether the
   * same object comes back depends on each binding's scope.
   */
  private final Provider<CardProductionDurationPresenter> presenterProvider;

  private final Provider<BuyCardNavigator> navigatorProvider;

  private final Provider<CardProductionStore> cardProductionStoreProvider;

  public CardProductionDurationActivity_MembersInjector(Provider<CardProductionDurationPresenter> presenterProvider,
      Provider<BuyCardNavigator> navigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardProductionStoreProvider = cardProductionStoreProvider;
  }

  /**
   * Static factory matching the constructor; it adds no logic.
   */
  public static MembersInjector<CardProductionDurationActivity> create(Provider<CardProductionDurationPresenter> presenterProvider,
      Provider<BuyCardNavigator> navigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    return new CardProductionDurationActivity_MembersInjector(presenterProvider, navigatorProvider, cardProductionStoreProvider);
  }

  /**
   * Injects in a fixed order: presenter, navigator, then store. Each provider is asked once per
   * call.
   */
  @Override
  public void injectMembers(CardProductionDurationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field cannot be private. The static
   * setters take a ready value and need no provider.
   */
  public static void injectPresenter(CardProductionDurationActivity instance,
      CardProductionDurationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(CardProductionDurationActivity instance,
      BuyCardNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCardProductionStore(CardProductionDurationActivity instance,
      CardProductionStore cardProductionStore) {
    // Same direct write for the store field.
    instance.cardProductionStore = cardProductionStore;
  }
}
