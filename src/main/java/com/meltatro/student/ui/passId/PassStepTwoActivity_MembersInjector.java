/*
 * Dagger members injector for PassStepTwoActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.passId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassStepTwoActivity_MembersInjector implements MembersInjector<PassStepTwoActivity> {
  private final Provider<PassStepTwoPresenter> presenterProvider;

  public PassStepTwoActivity_MembersInjector(Provider<PassStepTwoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassStepTwoActivity> create(Provider<PassStepTwoPresenter> presenterProvider) {
    return new PassStepTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassStepTwoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PassStepTwoActivity instance, PassStepTwoPresenter presenter) {
    instance.presenter = presenter;
  }
}
