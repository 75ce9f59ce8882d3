/*
 * Dagger factory for CoordinatorModule.appStartCoordinator: get() asks each provider for an
 * argument and returns what the module method builds; the static appStartCoordinator can be called
 * with values at hand.
 */
package com.meltatro.student.di.module;

import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.ui.upsell.UpsellCoordinator;
import com.meltatro.student.utils.helper.PassIdUpsellHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory resolves eight providers on every get(). One call therefore obtains the deep-link
 * chain, the onboarding chain and four bindings from outside CoordinatorModule before the module
 * method assembles the coordinator. The factory keeps nothing between calls.
 */
public final class CoordinatorModule_AppStartCoordinatorFactory implements Factory<AppStartCoordinator> {
  private final CoordinatorModule module;

  /**
   * Resolving this provider in turn needs the forgot-password, sign-up, discover and verification
   * coordinators, the main navigator and local storage.
   */
  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  /**
   * Resolving this provider needs the onboarding navigator and the Cognito flow coordinator, which
   * in turn needs the login, sign-up and forgot-password coordinators.
   */
  private final Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

  /**
   * This provider and the navigator, PassID and helper providers below are supplied by the
   * component wiring, not by any CoordinatorModule method.
   */
  private final Provider<UpsellCoordinator> upsellCoordinatorProvider;

  /**
   * The onboarding navigator is also reached through onboardingCoordinatorProvider, so the module
   * method receives it by two paths.
   */
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<UpdateAppNavigator> updateAppNavigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  /**
   * Fed by CoordinatorModule_CreateAccountCoordinatorFactory, whose name follows the module method
   * rather than this type.
   */
  private final Provider<DataPreferenceCoordinator> dataPreferenceCoordinatorProvider;

  private final Provider<PassIdUpsellHelper> passIdUpsellHelperProvider;

  public CoordinatorModule_AppStartCoordinatorFactory(CoordinatorModule module,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<UpdateAppNavigator> updateAppNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<DataPreferenceCoordinator> dataPreferenceCoordinatorProvider,
      Provider<PassIdUpsellHelper> passIdUpsellHelperProvider) {
    // Only stores references. No provider is asked until get(), so creating the factory builds
    // nothing.
    this.module = module;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
    this.upsellCoordinatorProvider = upsellCoordinatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.updateAppNavigatorProvider = updateAppNavigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.dataPreferenceCoordinatorProvider = dataPreferenceCoordinatorProvider;
    this.passIdUpsellHelperProvider = passIdUpsellHelperProvider;
  }

  @Override
  public AppStartCoordinator get() {
    // The arguments are evaluated left to right in the module method's parameter order. A provider
    // that throws stops the remaining providers from being asked, and the coordinator is not
    // built.
    return appStartCoordinator(module, deepLinkCoordinatorProvider.get(), onboardingCoordinatorProvider.get(), upsellCoordinatorProvider.get(), onboardingNavigatorProvider.get(), updateAppNavigatorProvider.get(), passIDNavigatorProvider.get(), dataPreferenceCoordinatorProvider.get(), passIdUpsellHelperProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static CoordinatorModule_AppStartCoordinatorFactory create(CoordinatorModule module,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<OnboardingCoordinator> onboardingCoordinatorProvider,
      Provider<UpsellCoordinator> upsellCoordinatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<UpdateAppNavigator> updateAppNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<DataPreferenceCoordinator> dataPreferenceCoordinatorProvider,
      Provider<PassIdUpsellHelper> passIdUpsellHelperProvider) {
    return new CoordinatorModule_AppStartCoordinatorFactory(module, deepLinkCoordinatorProvider, onboardingCoordinatorProvider, upsellCoordinatorProvider, onboardingNavigatorProvider, updateAppNavigatorProvider, passIDNavigatorProvider, dataPreferenceCoordinatorProvider, passIdUpsellHelperProvider);
  }

  /**
   * For callers that already hold all eight objects. No provider is involved.
   */
  public static AppStartCoordinator appStartCoordinator(CoordinatorModule instance,
      DeepLinkCoordinator deepLinkCoordinator, OnboardingCoordinator onboardingCoordinator,
      UpsellCoordinator upsellCoordinator, OnboardingNavigator onboardingNavigator,
      UpdateAppNavigator updateAppNavigator, PassIDNavigator passIDNavigator,
      DataPreferenceCoordinator dataPreferenceCoordinator, PassIdUpsellHelper passIdUpsellHelper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appStartCoordinator(deepLinkCoordinator, onboardingCoordinator, upsellCoordinator, onboardingNavigator, updateAppNavigator, passIDNavigator, dataPreferenceCoordinator, passIdUpsellHelper));
  }
}
