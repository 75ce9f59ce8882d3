/*
 * Dagger factory for OffersRepo: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.ItemsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersRepo_Factory implements Factory<OffersRepo> {
  private final Provider<ItemsApi> itemsApiProvider;

  public OffersRepo_Factory(Provider<ItemsApi> itemsApiProvider) {
    this.itemsApiProvider = itemsApiProvider;
  }

  @Override
  public OffersRepo get() {
    return newInstance(itemsApiProvider.get());
  }

  public static OffersRepo_Factory create(Provider<ItemsApi> itemsApiProvider) {
    return new OffersRepo_Factory(itemsApiProvider);
  }

  public static OffersRepo newInstance(ItemsApi itemsApi) {
    return new OffersRepo(itemsApi);
  }
}
