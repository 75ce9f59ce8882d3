/*
 * Dagger factory for AwsSessionModule.newVerificationService: get() asks each provider for an
 * argument and returns what the module method builds; the static newVerificationService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.NewVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_NewVerificationServiceFactory implements Factory<NewVerificationApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_NewVerificationServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewVerificationApi get() {
    return newVerificationService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_NewVerificationServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_NewVerificationServiceFactory(module, retrofitProvider);
  }

  public static NewVerificationApi newVerificationService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.newVerificationService(retrofit));
  }
}
