/*
 * Dagger members injector for AccountDeletionActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (accountDeletionPresenter).
 */
package com.meltatro.student.ui.settings.accountdeletion;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the presenter's provider, not a presenter, so every injectMembers call asks the provider
 * again.
 */
public final class AccountDeletionActivity_MembersInjector implements MembersInjector<AccountDeletionActivity> {
  private final Provider<AccountDeletionPresenter> accountDeletionPresenterProvider;

  public AccountDeletionActivity_MembersInjector(Provider<AccountDeletionPresenter> accountDeletionPresenterProvider) {
    this.accountDeletionPresenterProvider = accountDeletionPresenterProvider;
  }

  /**
   * Static factory that only forwards the provider to the constructor.
   */
  public static MembersInjector<AccountDeletionActivity> create(Provider<AccountDeletionPresenter> accountDeletionPresenterProvider) {
    return new AccountDeletionActivity_MembersInjector(accountDeletionPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDeletionActivity instance) {
    // If the provider's get throws, the presenter field is left unset.
    injectAccountDeletionPresenter(instance, accountDeletionPresenterProvider.get());
  }

  public static void injectAccountDeletionPresenter(AccountDeletionActivity instance,
      AccountDeletionPresenter accountDeletionPresenter) {
    // The field is written directly, so it must not be private in the activity. This method can
    // also be called alone to set the presenter.
    instance.accountDeletionPresenter = accountDeletionPresenter;
  }
}
