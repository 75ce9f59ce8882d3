/*
 * Dagger members injector for PassTakePhotoActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (navigator, presenter).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies PassTakePhotoActivity with its navigator and PassTakePhotoPresenter from stored
 * providers, fetching each once per injectMembers call.
 */
public final class PassTakePhotoActivity_MembersInjector implements MembersInjector<PassTakePhotoActivity> {
  private final Provider<PassIDNavigator> navigatorProvider;

  private final Provider<PassTakePhotoPresenter> presenterProvider;

  public PassTakePhotoActivity_MembersInjector(Provider<PassIDNavigator> navigatorProvider,
      Provider<PassTakePhotoPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassTakePhotoActivity> create(Provider<PassIDNavigator> navigatorProvider,
      Provider<PassTakePhotoPresenter> presenterProvider) {
    return new PassTakePhotoActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassTakePhotoActivity instance) {
    // Navigator first, then presenter; a failing presenter provider leaves the navigator already
    // set.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment with no null check; the same setters can be used without the providers.
   */
  public static void injectNavigator(PassTakePhotoActivity instance, PassIDNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(PassTakePhotoActivity instance,
      PassTakePhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
