/*
 * Dagger members injector for SSOWebViewActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (presenter, navigator).
 */
package com.meltatro.student.ui.userprofile.verification.sso;

import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and navigator fields of SSOWebViewActivity. Both hold nothing usable until
 * injectMembers has run on the instance.
 */
public final class SSOWebViewActivity_MembersInjector implements MembersInjector<SSOWebViewActivity> {
  private final Provider<SSOWebViewPresenter> presenterProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * The parameter order matches the fields and the injection order.
   */
  public SSOWebViewActivity_MembersInjector(Provider<SSOWebViewPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<SSOWebViewActivity> create(Provider<SSOWebViewPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new SSOWebViewActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SSOWebViewActivity instance) {
    // Each provider is asked once per call, and its value is written to its own field.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters write one field each, without needing an injector.
   */
  public static void injectPresenter(SSOWebViewActivity instance, SSOWebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SSOWebViewActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
