/*
 * Dagger members injector for PassPhotoFaceErrorActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (navigator, presenter).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a PassPhotoFaceErrorActivity its navigator and its PassPhotoFaceErrorPresenter once the
 * activity instance exists.
 */
public final class PassPhotoFaceErrorActivity_MembersInjector implements MembersInjector<PassPhotoFaceErrorActivity> {
  private final Provider<PassIDNavigator> navigatorProvider;

  private final Provider<PassPhotoFaceErrorPresenter> presenterProvider;

  public PassPhotoFaceErrorActivity_MembersInjector(Provider<PassIDNavigator> navigatorProvider,
      Provider<PassPhotoFaceErrorPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassPhotoFaceErrorActivity> create(Provider<PassIDNavigator> navigatorProvider,
      Provider<PassPhotoFaceErrorPresenter> presenterProvider) {
    return new PassPhotoFaceErrorActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassPhotoFaceErrorActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigator(PassPhotoFaceErrorActivity instance,
      PassIDNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Direct assignment into the activity's presenter field, replacing any presenter set earlier.
   */
  public static void injectPresenter(PassPhotoFaceErrorActivity instance,
      PassPhotoFaceErrorPresenter presenter) {
    instance.presenter = presenter;
  }
}
