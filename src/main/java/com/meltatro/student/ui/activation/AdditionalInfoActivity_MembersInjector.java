/*
 * Dagger members injector for AdditionalInfoActivity. It stores providers for the presenter and
 * the user navigator, and injectMembers reads each once and writes the activity's non-private
 * fields through static inject methods.
 */
package com.meltatro.student.ui.activation;

import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalInfoActivity_MembersInjector
    implements MembersInjector<AdditionalInfoActivity> {
  private final Provider<AdditionalInfoPresenter> presenterProvider;

  private final Provider<UserNavigator> navigatorProvider;

  public AdditionalInfoActivity_MembersInjector(
      Provider<AdditionalInfoPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AdditionalInfoActivity> create(
      Provider<AdditionalInfoPresenter> presenterProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new AdditionalInfoActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  /**
   * The presenter is set before the navigator, and each provider is read again on every call.
   */
  @Override
  public void injectMembers(AdditionalInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(AdditionalInfoActivity instance,
      AdditionalInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly and replaces any earlier value.
   */
  public static void injectNavigator(AdditionalInfoActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
