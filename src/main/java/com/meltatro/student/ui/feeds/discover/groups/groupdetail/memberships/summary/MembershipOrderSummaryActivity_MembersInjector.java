/*
 * Dagger members injector for MembershipOrderSummaryActivity: injectMembers asks the provider once
 * and writes the value straight into the @Inject field of the same name (router).
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary;

import com.meltatro.student.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipOrderSummaryActivity_MembersInjector implements MembersInjector<MembershipOrderSummaryActivity> {
  private final Provider<Router> routerProvider;

  public MembershipOrderSummaryActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MembershipOrderSummaryActivity> create(Provider<Router> routerProvider) {
    return new MembershipOrderSummaryActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MembershipOrderSummaryActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MembershipOrderSummaryActivity instance, Router router) {
    instance.router = router;
  }
}
