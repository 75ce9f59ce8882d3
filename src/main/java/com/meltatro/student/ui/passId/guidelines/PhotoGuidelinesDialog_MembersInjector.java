/*
 * Dagger members injector for PhotoGuidelinesDialog: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.passId.guidelines;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGuidelinesDialog_MembersInjector implements MembersInjector<PhotoGuidelinesDialog> {
  private final Provider<PhotoGuidelinesPresenter> presenterProvider;

  public PhotoGuidelinesDialog_MembersInjector(Provider<PhotoGuidelinesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoGuidelinesDialog> create(Provider<PhotoGuidelinesPresenter> presenterProvider) {
    return new PhotoGuidelinesDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoGuidelinesDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoGuidelinesDialog instance,
      PhotoGuidelinesPresenter presenter) {
    instance.presenter = presenter;
  }
}
