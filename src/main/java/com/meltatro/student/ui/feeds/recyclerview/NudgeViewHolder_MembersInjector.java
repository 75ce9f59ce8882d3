/*
 * Dagger members injector for NudgeViewHolder: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (router).
 */
package com.meltatro.student.ui.feeds.recyclerview;

import com.meltatro.student.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NudgeViewHolder_MembersInjector implements MembersInjector<NudgeViewHolder> {
  private final Provider<Router> routerProvider;

  public NudgeViewHolder_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NudgeViewHolder> create(Provider<Router> routerProvider) {
    return new NudgeViewHolder_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(NudgeViewHolder instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(NudgeViewHolder instance, Router router) {
    instance.router = router;
  }
}
