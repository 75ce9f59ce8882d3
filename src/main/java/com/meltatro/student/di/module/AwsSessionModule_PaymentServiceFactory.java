/*
 * Dagger factory for AwsSessionModule.paymentService: get() asks each provider for an argument and
 * returns what the module method builds; the static paymentService can be called with values at
 * hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.repos.StripeRepository;
import com.meltatro.student.repos.UploadEvidenceRepository;
import com.meltatro.student.repos.UserInstitutionRepository;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.service.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No PaymentService is cached here, so the module's paymentService method runs again on every
 * get().
 */
public final class AwsSessionModule_PaymentServiceFactory implements Factory<PaymentService> {
  private final AwsSessionModule module;

  /**
   * The four repository providers are held unasked; each is asked once per get(), and whether that
   * yields a new repository each time is up to the provider itself.
   */
  private final Provider<UserInstitutionRepository> userInstitutionRepositoryProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider;

  public AwsSessionModule_PaymentServiceFactory(AwsSessionModule module,
      Provider<UserInstitutionRepository> userInstitutionRepositoryProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider) {
    // Stored without null checks, so a null argument only fails when get() calls it.
    this.module = module;
    this.userInstitutionRepositoryProvider = userInstitutionRepositoryProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.uploadEvidenceRepositoryProvider = uploadEvidenceRepositoryProvider;
  }

  @Override
  public PaymentService get() {
    // Providers are asked in parameter order: user institution, Stripe, user profile, upload
    // evidence; an exception from any of them stops the rest and skips the module call.
    return paymentService(module, userInstitutionRepositoryProvider.get(), stripeRepositoryProvider.get(), userProfileRepositoryProvider.get(), uploadEvidenceRepositoryProvider.get());
  }

  /**
   * A static entry point with the same effect as the constructor.
   */
  public static AwsSessionModule_PaymentServiceFactory create(AwsSessionModule module,
      Provider<UserInstitutionRepository> userInstitutionRepositoryProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider) {
    return new AwsSessionModule_PaymentServiceFactory(module, userInstitutionRepositoryProvider, stripeRepositoryProvider, userProfileRepositoryProvider, uploadEvidenceRepositoryProvider);
  }

  /**
   * For callers that already hold the four repositories; unlike get(), it asks no provider and
   * only forwards the values to the module.
   */
  public static PaymentService paymentService(AwsSessionModule instance,
      UserInstitutionRepository userInstitutionRepository, StripeRepository stripeRepository,
      UserProfileRepository userProfileRepository,
      UploadEvidenceRepository uploadEvidenceRepository) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // PaymentService reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.paymentService(userInstitutionRepository, stripeRepository, userProfileRepository, uploadEvidenceRepository));
  }
}
