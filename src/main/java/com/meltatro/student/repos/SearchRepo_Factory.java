/*
 * Dagger factory for SearchRepo: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.sharedprefs.SearchStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepo_Factory implements Factory<SearchRepo> {
  private final Provider<ItemsApi> itemsApiProvider;

  private final Provider<SearchStore> searchStoreProvider;

  public SearchRepo_Factory(Provider<ItemsApi> itemsApiProvider,
      Provider<SearchStore> searchStoreProvider) {
    this.itemsApiProvider = itemsApiProvider;
    this.searchStoreProvider = searchStoreProvider;
  }

  @Override
  public SearchRepo get() {
    return newInstance(itemsApiProvider.get(), searchStoreProvider.get());
  }

  public static SearchRepo_Factory create(Provider<ItemsApi> itemsApiProvider,
      Provider<SearchStore> searchStoreProvider) {
    return new SearchRepo_Factory(itemsApiProvider, searchStoreProvider);
  }

  public static SearchRepo newInstance(ItemsApi itemsApi, SearchStore searchStore) {
    return new SearchRepo(itemsApi, searchStore);
  }
}
