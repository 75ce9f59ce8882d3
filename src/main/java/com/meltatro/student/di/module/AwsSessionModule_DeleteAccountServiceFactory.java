/*
 * Dagger factory for AwsSessionModule.deleteAccountService: get() asks each provider for an
 * argument and returns what the module method builds; the static deleteAccountService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.AccountDeletionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_DeleteAccountServiceFactory implements Factory<AccountDeletionApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_DeleteAccountServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDeletionApi get() {
    return deleteAccountService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_DeleteAccountServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_DeleteAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountDeletionApi deleteAccountService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.deleteAccountService(retrofit));
  }
}
