/*
 * Dagger factory for AwsSessionModule.forgotPasswordService: get() asks each provider for an
 * argument and returns what the module method builds; the static forgotPasswordService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.ForgotPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_ForgotPasswordServiceFactory implements Factory<ForgotPasswordApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_ForgotPasswordServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApi get() {
    return forgotPasswordService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_ForgotPasswordServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_ForgotPasswordServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApi forgotPasswordService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.forgotPasswordService(retrofit));
  }
}
