/*
 * Dagger factory for AwsSessionModule.unauthenticatedCourseDetailService: get() asks each provider
 * for an argument and returns what the module method builds; the static
 * unauthenticatedCourseDetailService can be called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.network.services.CourseDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSessionModule_UnauthenticatedCourseDetailServiceFactory implements Factory<CourseDetailApi> {
  private final AwsSessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AwsSessionModule_UnauthenticatedCourseDetailServiceFactory(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseDetailApi get() {
    return unauthenticatedCourseDetailService(module, retrofitProvider.get());
  }

  public static AwsSessionModule_UnauthenticatedCourseDetailServiceFactory create(AwsSessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AwsSessionModule_UnauthenticatedCourseDetailServiceFactory(module, retrofitProvider);
  }

  public static CourseDetailApi unauthenticatedCourseDetailService(AwsSessionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.unauthenticatedCourseDetailService(retrofit));
  }
}
