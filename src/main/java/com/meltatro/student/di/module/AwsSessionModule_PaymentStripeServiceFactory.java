/*
 * Dagger factory for AwsSessionModule.paymentStripeService: get() asks each provider for an
 * argument and returns what the module method builds; the static paymentStripeService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.StripePaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_PaymentStripeServiceFactory implements Factory<StripePaymentApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_PaymentStripeServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripePaymentApi get() {
    return paymentStripeService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_PaymentStripeServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_PaymentStripeServiceFactory(module, retrofitProvider);
  }

  public static StripePaymentApi paymentStripeService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.paymentStripeService(retrofit));
  }
}
