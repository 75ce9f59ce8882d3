/*
 * Dagger members injector for VerificationUpsellFragment: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (presenter,
 * userNavigator).
 */
package com.meltatro.student.ui.upsell;

import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the presenter and user navigator providers, not their values, so each injection fetches
 * them again.
 */
public final class VerificationUpsellFragment_MembersInjector implements MembersInjector<VerificationUpsellFragment> {
  private final Provider<VerificationUpsellPresenter> presenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  /**
   * The presenter provider is stored first and the navigator provider second; create passes them
   * in that order.
   */
  public VerificationUpsellFragment_MembersInjector(Provider<VerificationUpsellPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  /**
   * Builds a fresh injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<VerificationUpsellFragment> create(Provider<VerificationUpsellPresenter> presenterProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    return new VerificationUpsellFragment_MembersInjector(presenterProvider, userNavigatorProvider);
  }

  @Override
  public void injectMembers(VerificationUpsellFragment instance) {
    // The presenter is set before the navigator. If the second get() throws, the presenter field
    // stays set.
    injectPresenter(instance, presenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
  }

  /**
   * Direct assignment, so presenter must be reachable from this same-package class. A ready
   * presenter can be set without a provider.
   */
  public static void injectPresenter(VerificationUpsellFragment instance,
      VerificationUpsellPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the user navigator field. Whether it is shared with other screens depends on the
   * provider.
   */
  public static void injectUserNavigator(VerificationUpsellFragment instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }
}
