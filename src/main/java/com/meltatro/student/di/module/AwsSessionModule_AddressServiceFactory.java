/*
 * Dagger factory for AwsSessionModule.addressService: get() asks each provider for an argument and
 * returns what the module method builds; the static addressService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.models.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_AddressServiceFactory implements Factory<AddressApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_AddressServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return addressService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_AddressServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_AddressServiceFactory(module, retrofitProvider);
  }

  public static AddressApi addressService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.addressService(retrofit));
  }
}
