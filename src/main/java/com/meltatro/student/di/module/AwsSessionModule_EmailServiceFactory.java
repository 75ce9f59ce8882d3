/*
 * Dagger factory for AwsSessionModule.emailService: get() asks each provider for an argument and
 * returns what the module method builds; the static emailService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.EmailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_EmailServiceFactory implements Factory<EmailApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_EmailServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailApi get() {
    return emailService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_EmailServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_EmailServiceFactory(module, retrofitProvider);
  }

  public static EmailApi emailService(AwsSessionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.emailService(retrofit));
  }
}
