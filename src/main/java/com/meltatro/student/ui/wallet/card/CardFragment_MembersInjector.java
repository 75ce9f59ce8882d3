/*
 * Dagger members injector for CardFragment: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (localStorage, cardPresenter).
 */
package com.meltatro.student.ui.wallet.card;

import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so nothing is fetched until injectMembers runs, and each
 * later call asks the providers again.
 */
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<CardPresenter> cardPresenterProvider;

  /**
   * Only stores the two providers.
   */
  public CardFragment_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<CardPresenter> cardPresenterProvider) {
    this.localStorageProvider = localStorageProvider;
    this.cardPresenterProvider = cardPresenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<CardFragment> create(Provider<LocalStorage> localStorageProvider,
      Provider<CardPresenter> cardPresenterProvider) {
    return new CardFragment_MembersInjector(localStorageProvider, cardPresenterProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // localStorage is written before cardPresenter, and each provider is asked once per call.
    injectLocalStorage(instance, localStorageProvider.get());
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so CardFragment must keep it visible from this package; the value
   * is stored as given, with no null check.
   */
  public static void injectLocalStorage(CardFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectCardPresenter(CardFragment instance, CardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }
}
