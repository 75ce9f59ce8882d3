/*
 * Dagger members injector for PassStepZeroActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (passNavigator,
 * passStepZeroPresenter).
 */
package com.meltatro.student.ui.passId;

import com.meltatro.student.coordinator.passid.PassIDNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PassStepZeroActivity's passNavigator and passStepZeroPresenter fields from two providers,
 * which are only stored until injection.
 */
public final class PassStepZeroActivity_MembersInjector implements MembersInjector<PassStepZeroActivity> {
  private final Provider<PassIDNavigator> passNavigatorProvider;

  private final Provider<PassStepZeroPresenter> passStepZeroPresenterProvider;

  /**
   * Keeps both providers; nothing is fetched here.
   */
  public PassStepZeroActivity_MembersInjector(Provider<PassIDNavigator> passNavigatorProvider,
      Provider<PassStepZeroPresenter> passStepZeroPresenterProvider) {
    this.passNavigatorProvider = passNavigatorProvider;
    this.passStepZeroPresenterProvider = passStepZeroPresenterProvider;
  }

  public static MembersInjector<PassStepZeroActivity> create(Provider<PassIDNavigator> passNavigatorProvider,
      Provider<PassStepZeroPresenter> passStepZeroPresenterProvider) {
    return new PassStepZeroActivity_MembersInjector(passNavigatorProvider, passStepZeroPresenterProvider);
  }

  @Override
  public void injectMembers(PassStepZeroActivity instance) {
    // The navigator is fetched and assigned before the presenter is requested.
    injectPassNavigator(instance, passNavigatorProvider.get());
    injectPassStepZeroPresenter(instance, passStepZeroPresenterProvider.get());
  }

  /**
   * Static setter assigning the field directly; callers can use it to place a value without going
   * through a provider.
   */
  public static void injectPassNavigator(PassStepZeroActivity instance,
      PassIDNavigator passNavigator) {
    instance.passNavigator = passNavigator;
  }

  public static void injectPassStepZeroPresenter(PassStepZeroActivity instance,
      PassStepZeroPresenter passStepZeroPresenter) {
    instance.passStepZeroPresenter = passStepZeroPresenter;
  }
}
