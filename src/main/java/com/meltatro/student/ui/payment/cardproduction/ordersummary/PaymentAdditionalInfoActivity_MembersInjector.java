/*
 * Dagger members injector for PaymentAdditionalInfoActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.payment.cardproduction.ordersummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAdditionalInfoActivity_MembersInjector implements MembersInjector<PaymentAdditionalInfoActivity> {
  private final Provider<PaymentAdditionalInfoPresenter> presenterProvider;

  public PaymentAdditionalInfoActivity_MembersInjector(Provider<PaymentAdditionalInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentAdditionalInfoActivity> create(Provider<PaymentAdditionalInfoPresenter> presenterProvider) {
    return new PaymentAdditionalInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAdditionalInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentAdditionalInfoActivity instance,
      PaymentAdditionalInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
