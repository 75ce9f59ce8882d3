/*
 * Dagger factory for AwsSessionModule.verificationService: get() asks each provider for an
 * argument and returns what the module method builds; the static verificationService can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.VerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_VerificationServiceFactory implements Factory<VerificationApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_VerificationServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationApi get() {
    return verificationService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_VerificationServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_VerificationServiceFactory(module, retrofitProvider);
  }

  public static VerificationApi verificationService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.verificationService(retrofit));
  }
}
