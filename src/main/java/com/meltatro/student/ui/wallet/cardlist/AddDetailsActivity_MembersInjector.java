/*
 * Dagger members injector for AddDetailsActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (addDetailsPresenter).
 */
package com.meltatro.student.ui.wallet.cardlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDetailsActivity_MembersInjector implements MembersInjector<AddDetailsActivity> {
  private final Provider<AddDetailsPresenter> addDetailsPresenterProvider;

  public AddDetailsActivity_MembersInjector(Provider<AddDetailsPresenter> addDetailsPresenterProvider) {
    this.addDetailsPresenterProvider = addDetailsPresenterProvider;
  }

  public static MembersInjector<AddDetailsActivity> create(Provider<AddDetailsPresenter> addDetailsPresenterProvider) {
    return new AddDetailsActivity_MembersInjector(addDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(AddDetailsActivity instance) {
    injectAddDetailsPresenter(instance, addDetailsPresenterProvider.get());
  }

  public static void injectAddDetailsPresenter(AddDetailsActivity instance,
      AddDetailsPresenter addDetailsPresenter) {
    instance.addDetailsPresenter = addDetailsPresenter;
  }
}
