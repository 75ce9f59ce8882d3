/*
 * Dagger members injector for PassConfirmDetailsBaseActivity: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (presenter,
 * passIDNavigator).
 */
package com.meltatro.student.ui.passId.confirmdetails;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects into PassConfirmDetailsBaseActivity, so any subclass instance passed in gets its
 * presenter and passIDNavigator fields filled the same way.
 */
public final class PassConfirmDetailsBaseActivity_MembersInjector implements MembersInjector<PassConfirmDetailsBaseActivity> {
  private final Provider<PassConfirmDetailsPresenter> presenterProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  /**
   * Stores the two providers; no value is requested until injectMembers.
   */
  public PassConfirmDetailsBaseActivity_MembersInjector(Provider<PassConfirmDetailsPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
  }

  public static MembersInjector<PassConfirmDetailsBaseActivity> create(Provider<PassConfirmDetailsPresenter> presenterProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider) {
    return new PassConfirmDetailsBaseActivity_MembersInjector(presenterProvider, passIDNavigatorProvider);
  }

  @Override
  public void injectMembers(PassConfirmDetailsBaseActivity instance) {
    // The presenter is fetched and set before the navigator; if the navigator provider throws, the
    // presenter is already in place.
    injectPresenter(instance, presenterProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
  }

  /**
   * Static setters write the fields directly with no null check, so they can be used without going
   * through the providers.
   */
  public static void injectPresenter(PassConfirmDetailsBaseActivity instance,
      PassConfirmDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassIDNavigator(PassConfirmDetailsBaseActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }
}
