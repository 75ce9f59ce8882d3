/*
 * Dagger members injector for CardProductionNameActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (router,
 * cardProductionPresenter, navigator, cardProductionStore).
 */
package com.meltatro.student.ui.payment.cardproduction;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.sharedprefs.CardProductionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector and writes each field as instance.field, so those fields of
 * CardProductionNameActivity must stay non-private and visible from this package.
 */
public final class CardProductionNameActivity_MembersInjector implements MembersInjector<CardProductionNameActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<CardProductionNamePresenter> cardProductionPresenterProvider;

  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<CardProductionStore> cardProductionStoreProvider;

  /**
   * Only stores the four providers and calls get() on none of them, so no dependency is built
   * until injectMembers runs. Every parameter has a different type, so passing two arguments in
   * the wrong order does not compile.
   */
  public CardProductionNameActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<CardProductionNamePresenter> cardProductionPresenterProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    this.routerProvider = routerProvider;
    this.cardProductionPresenterProvider = cardProductionPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardProductionStoreProvider = cardProductionStoreProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<CardProductionNameActivity> create(Provider<Router> routerProvider,
      Provider<CardProductionNamePresenter> cardProductionPresenterProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<CardProductionStore> cardProductionStoreProvider) {
    return new CardProductionNameActivity_MembersInjector(routerProvider, cardProductionPresenterProvider, navigatorProvider, cardProductionStoreProvider);
  }

  /**
   * The providers are asked in the order router, presenter, navigator, store. If one of them
   * throws, the fields before it are already set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(CardProductionNameActivity instance) {
    // With a null instance, the first provider is still asked, and the field write then fails with
    // NullPointerException.
    injectRouter(instance, routerProvider.get());
    injectCardProductionPresenter(instance, cardProductionPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCardProductionStore(instance, cardProductionStoreProvider.get());
  }

  /**
   * Static, so a single field can be set without a provider or an injector instance. Whatever
   * value is passed, null included, replaces the field.
   */
  public static void injectRouter(CardProductionNameActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectCardProductionPresenter(CardProductionNameActivity instance,
      CardProductionNamePresenter cardProductionPresenter) {
    instance.cardProductionPresenter = cardProductionPresenter;
  }

  public static void injectNavigator(CardProductionNameActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCardProductionStore(CardProductionNameActivity instance,
      CardProductionStore cardProductionStore) {
    instance.cardProductionStore = cardProductionStore;
  }
}
