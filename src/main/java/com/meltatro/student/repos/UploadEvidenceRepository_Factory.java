/*
 * Dagger factory for UploadEvidenceRepository: get() asks each provider for a value and hands them
 * to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only
 * on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.MVFlowApi;
import com.meltatro.student.utils.errorhandling.ErrorParser;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadEvidenceRepository_Factory implements Factory<UploadEvidenceRepository> {
  private final Provider<MVFlowApi> mvFlowApiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public UploadEvidenceRepository_Factory(Provider<MVFlowApi> mvFlowApiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ErrorParser> errorParserProvider) {
    this.mvFlowApiProvider = mvFlowApiProvider;
    this.localStorageProvider = localStorageProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public UploadEvidenceRepository get() {
    return newInstance(mvFlowApiProvider.get(), localStorageProvider.get(), errorParserProvider.get());
  }

  public static UploadEvidenceRepository_Factory create(Provider<MVFlowApi> mvFlowApiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ErrorParser> errorParserProvider) {
    return new UploadEvidenceRepository_Factory(mvFlowApiProvider, localStorageProvider, errorParserProvider);
  }

  public static UploadEvidenceRepository newInstance(MVFlowApi mvFlowApi, LocalStorage localStorage,
      ErrorParser errorParser) {
    return new UploadEvidenceRepository(mvFlowApi, localStorage, errorParser);
  }
}
