/*
 * Dagger factory for AcknowledgeNudgeRepository: get() asks each provider for a value and hands
 * them to newInstance, which calls the @Inject constructor. Whether a dependency is shared depends
 * only on the providers passed to create.
 */
package com.meltatro.student.repos;

import com.meltatro.student.network.services.AcknowledgeNudgeApi;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcknowledgeNudgeRepository_Factory implements Factory<AcknowledgeNudgeRepository> {
  private final Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  public AcknowledgeNudgeRepository_Factory(Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider,
      Provider<MeltatroLogger> loggerProvider) {
    this.acknowledgeNudgeApiProvider = acknowledgeNudgeApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AcknowledgeNudgeRepository get() {
    return newInstance(acknowledgeNudgeApiProvider.get(), loggerProvider.get());
  }

  public static AcknowledgeNudgeRepository_Factory create(Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider,
      Provider<MeltatroLogger> loggerProvider) {
    return new AcknowledgeNudgeRepository_Factory(acknowledgeNudgeApiProvider, loggerProvider);
  }

  public static AcknowledgeNudgeRepository newInstance(AcknowledgeNudgeApi acknowledgeNudgeApi,
      MeltatroLogger logger) {
    return new AcknowledgeNudgeRepository(acknowledgeNudgeApi, logger);
  }
}
