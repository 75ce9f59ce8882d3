/*
 * Dagger factory for SignUpService: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.service;

import com.meltatro.student.repos.AwsSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpService_Factory implements Factory<SignUpService> {
  private final Provider<AwsSessionRepository> awsSessionRepositoryProvider;

  public SignUpService_Factory(Provider<AwsSessionRepository> awsSessionRepositoryProvider) {
    this.awsSessionRepositoryProvider = awsSessionRepositoryProvider;
  }

  @Override
  public SignUpService get() {
    return newInstance(awsSessionRepositoryProvider.get());
  }

  public static SignUpService_Factory create(Provider<AwsSessionRepository> awsSessionRepositoryProvider) {
    return new SignUpService_Factory(awsSessionRepositoryProvider);
  }

  public static SignUpService newInstance(AwsSessionRepository awsSessionRepository) {
    return new SignUpService(awsSessionRepository);
  }
}
