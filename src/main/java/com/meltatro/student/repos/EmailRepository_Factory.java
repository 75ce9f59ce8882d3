/*
 * Dagger factory for EmailRepository: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.EmailApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRepository_Factory implements Factory<EmailRepository> {
  private final Provider<EmailApi> emailApiProvider;

  public EmailRepository_Factory(Provider<EmailApi> emailApiProvider) {
    this.emailApiProvider = emailApiProvider;
  }

  @Override
  public EmailRepository get() {
    return newInstance(emailApiProvider.get());
  }

  public static EmailRepository_Factory create(Provider<EmailApi> emailApiProvider) {
    return new EmailRepository_Factory(emailApiProvider);
  }

  public static EmailRepository newInstance(EmailApi emailApi) {
    return new EmailRepository(emailApi);
  }
}
