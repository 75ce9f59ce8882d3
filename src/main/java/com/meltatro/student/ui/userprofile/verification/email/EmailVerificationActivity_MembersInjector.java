/*
 * Dagger members injector for EmailVerificationActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.userprofile.verification.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  private final Provider<EmailVerificationPresenter> presenterProvider;

  public EmailVerificationActivity_MembersInjector(Provider<EmailVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailVerificationActivity> create(Provider<EmailVerificationPresenter> presenterProvider) {
    return new EmailVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailVerificationActivity instance,
      EmailVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
