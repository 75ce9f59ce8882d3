/*
 * Dagger factory for AwsSessionModule.acknowledgeNudgeApi: get() asks each provider for an
 * argument and returns what the module method builds; the static acknowledgeNudgeApi can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.AcknowledgeNudgeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_AcknowledgeNudgeApiFactory implements Factory<AcknowledgeNudgeApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_AcknowledgeNudgeApiFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcknowledgeNudgeApi get() {
    return acknowledgeNudgeApi(module, retrofitProvider.get());
  }

  public static AwsSessionModule_AcknowledgeNudgeApiFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_AcknowledgeNudgeApiFactory(module, retrofitProvider);
  }

  public static AcknowledgeNudgeApi acknowledgeNudgeApi(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.acknowledgeNudgeApi(retrofit));
  }
}
