/*
 * Dagger factory for OfferRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.ItemFeedApi;
import com.meltatro.student.network.services.ItemsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepository_Factory implements Factory<OfferRepository> {
  private final Provider<ItemsApi> itemsApiProvider;

  private final Provider<ItemFeedApi> itemFeedApiProvider;

  public OfferRepository_Factory(Provider<ItemsApi> itemsApiProvider,
      Provider<ItemFeedApi> itemFeedApiProvider) {
    this.itemsApiProvider = itemsApiProvider;
    this.itemFeedApiProvider = itemFeedApiProvider;
  }

  @Override
  public OfferRepository get() {
    return newInstance(itemsApiProvider.get(), itemFeedApiProvider.get());
  }

  public static OfferRepository_Factory create(Provider<ItemsApi> itemsApiProvider,
      Provider<ItemFeedApi> itemFeedApiProvider) {
    return new OfferRepository_Factory(itemsApiProvider, itemFeedApiProvider);
  }

  public static OfferRepository newInstance(ItemsApi itemsApi, ItemFeedApi itemFeedApi) {
    return new OfferRepository(itemsApi, itemFeedApi);
  }
}
