/*
 * Dagger members injector for OffersFilterActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.feeds.offers.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFilterActivity_MembersInjector implements MembersInjector<OffersFilterActivity> {
  private final Provider<OffersFilterPresenter> presenterProvider;

  public OffersFilterActivity_MembersInjector(Provider<OffersFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffersFilterActivity> create(Provider<OffersFilterPresenter> presenterProvider) {
    return new OffersFilterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OffersFilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OffersFilterActivity instance,
      OffersFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
