/*
 * Dagger factory for AwsSessionModule.itemFeedService: get() asks each provider for an argument
 * and returns what the module method builds; the static itemFeedService can be called with values
 * at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.ItemFeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_ItemFeedServiceFactory implements Factory<ItemFeedApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_ItemFeedServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemFeedApi get() {
    return itemFeedService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_ItemFeedServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_ItemFeedServiceFactory(module, retrofitProvider);
  }

  public static ItemFeedApi itemFeedService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.itemFeedService(retrofit));
  }
}
