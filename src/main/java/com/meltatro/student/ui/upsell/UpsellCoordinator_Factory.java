/*
 * Dagger factory for UpsellCoordinator: get() asks each provider for a value and hands them to
 * newInstance, which calls the @Inject constructor. Whether a dependency is shared depends only on
 * the providers passed to create.
 */
package com.meltatro.student.ui.upsell;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the injectors in this package, this builds the object itself: the coordinator receives
 * its five dependencies as constructor arguments, not as fields set afterwards.
 */
public final class UpsellCoordinator_Factory implements Factory<UpsellCoordinator> {
  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BuyCardNavigator> buyCardNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Only the providers are stored here; no dependency is fetched until get() is called.
   */
  public UpsellCoordinator_Factory(Provider<UserNavigator> userNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.buyCardNavigatorProvider = buyCardNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public UpsellCoordinator get() {
    // Every call builds a new UpsellCoordinator and asks all five providers again. The argument
    // order must match the constructor: user, main, buy-card and onboarding navigators, then local
    // storage.
    return newInstance(userNavigatorProvider.get(), mainNavigatorProvider.get(), buyCardNavigatorProvider.get(), onboardingNavigatorProvider.get(), localStorageProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the five providers.
   */
  public static UpsellCoordinator_Factory create(Provider<UserNavigator> userNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new UpsellCoordinator_Factory(userNavigatorProvider, mainNavigatorProvider, buyCardNavigatorProvider, onboardingNavigatorProvider, localStorageProvider);
  }

  /**
   * Lets a caller with ready values build the coordinator with no providers. get() also goes
   * through here, so both paths use the same constructor.
   */
  public static UpsellCoordinator newInstance(UserNavigator userNavigator,
      MainNavigator mainNavigator, BuyCardNavigator buyCardNavigator,
      OnboardingNavigator onboardingNavigator, LocalStorage localStorage) {
    return new UpsellCoordinator(userNavigator, mainNavigator, buyCardNavigator, onboardingNavigator, localStorage);
  }
}
