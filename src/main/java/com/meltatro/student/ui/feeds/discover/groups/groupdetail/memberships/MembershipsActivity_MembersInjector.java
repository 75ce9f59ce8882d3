/*
 * Dagger members injector for MembershipsActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter).
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipsActivity_MembersInjector implements MembersInjector<MembershipsActivity> {
  private final Provider<MembershipsPresenter> presenterProvider;

  public MembershipsActivity_MembersInjector(Provider<MembershipsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MembershipsActivity> create(Provider<MembershipsPresenter> presenterProvider) {
    return new MembershipsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MembershipsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MembershipsActivity instance, MembershipsPresenter presenter) {
    instance.presenter = presenter;
  }
}
