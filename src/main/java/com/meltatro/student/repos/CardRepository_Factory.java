/*
 * Dagger factory for CardRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.CardApi;
import com.meltatro.student.repos.stores.CardStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<CardApi> cardServiceProvider;

  private final Provider<CardStore> cardStoreProvider;

  public CardRepository_Factory(Provider<CardApi> cardServiceProvider,
      Provider<CardStore> cardStoreProvider) {
    this.cardServiceProvider = cardServiceProvider;
    this.cardStoreProvider = cardStoreProvider;
  }

  @Override
  public CardRepository get() {
    return newInstance(cardServiceProvider.get(), cardStoreProvider.get());
  }

  public static CardRepository_Factory create(Provider<CardApi> cardServiceProvider,
      Provider<CardStore> cardStoreProvider) {
    return new CardRepository_Factory(cardServiceProvider, cardStoreProvider);
  }

  public static CardRepository newInstance(CardApi cardService, CardStore cardStore) {
    return new CardRepository(cardService, cardStore);
  }
}
