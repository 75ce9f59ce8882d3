/*
 * Dagger members injector for PassIDCheckpointActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (userNavigator,
 * passIDNavigator, presenter).
 */
package com.meltatro.student.ui.payment.passidcheckpoint;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field of the checkpoint activity and asks none of them until
 * injectMembers runs. Each run calls get() again, so sharing depends on each binding's scope.
 */
public final class PassIDCheckpointActivity_MembersInjector implements MembersInjector<PassIDCheckpointActivity> {
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<PassIDCheckpointPresenter> presenterProvider;

  public PassIDCheckpointActivity_MembersInjector(Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PassIDCheckpointPresenter> presenterProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, in the order user navigator, pass ID
   * navigator, presenter.
   */
  public static MembersInjector<PassIDCheckpointActivity> create(Provider<UserNavigator> userNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<PassIDCheckpointPresenter> presenterProvider) {
    return new PassIDCheckpointActivity_MembersInjector(userNavigatorProvider, passIDNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassIDCheckpointActivity instance) {
    // The presenter is set last. If an earlier get() throws, the presenter field stays unset.
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserNavigator(PassIDCheckpointActivity instance,
      UserNavigator userNavigator) {
    // Public and static, so a caller with a ready value can set the field without a provider. The
    // field must be non-private and visible from this package.
    instance.userNavigator = userNavigator;
  }

  public static void injectPassIDNavigator(PassIDCheckpointActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  public static void injectPresenter(PassIDCheckpointActivity instance,
      PassIDCheckpointPresenter presenter) {
    // Plain assignment with no null check, so a later call replaces the injected presenter.
    instance.presenter = presenter;
  }
}
