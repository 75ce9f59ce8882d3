/*
 * Dagger factory for AwsSessionModule.institutionListService: get() asks each provider for an
 * argument and returns what the module method builds; the static institutionListService can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.InstitutionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_InstitutionListServiceFactory implements Factory<InstitutionApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_InstitutionListServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstitutionApi get() {
    return institutionListService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_InstitutionListServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_InstitutionListServiceFactory(module, retrofitProvider);
  }

  public static InstitutionApi institutionListService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.institutionListService(retrofit));
  }
}
