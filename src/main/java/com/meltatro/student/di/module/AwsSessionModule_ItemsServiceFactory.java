/*
 * Dagger factory for AwsSessionModule.itemsService: get() asks each provider for an argument and
 * returns what the module method builds; the static itemsService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.ItemsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_ItemsServiceFactory implements Factory<ItemsApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_ItemsServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemsApi get() {
    return itemsService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_ItemsServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_ItemsServiceFactory(module, retrofitProvider);
  }

  public static ItemsApi itemsService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.itemsService(retrofit));
  }
}
