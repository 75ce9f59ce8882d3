/*
 * Dagger factory for CoordinatorModule.verificationCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static verificationCoordinator can be
 * called with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.VerificationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a VerificationCoordinator built from a MainNavigator by
 * CoordinatorModule.verificationCoordinator. It holds no result, so the module method runs on
 * every get().
 */
public final class CoordinatorModule_VerificationCoordinatorFactory implements Factory<VerificationCoordinator> {
  private final CoordinatorModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  public CoordinatorModule_VerificationCoordinatorFactory(CoordinatorModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public VerificationCoordinator get() {
    // Fetches the navigator and passes it straight to the module; a provider exception stops the
    // call before construction.
    return verificationCoordinator(module, mainNavigatorProvider.get());
  }

  /**
   * Same as the constructor; no argument is validated until get() runs.
   */
  public static CoordinatorModule_VerificationCoordinatorFactory create(CoordinatorModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new CoordinatorModule_VerificationCoordinatorFactory(module, mainNavigatorProvider);
  }

  public static VerificationCoordinator verificationCoordinator(CoordinatorModule instance,
      MainNavigator mainNavigator) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.verificationCoordinator(mainNavigator));
  }
}
