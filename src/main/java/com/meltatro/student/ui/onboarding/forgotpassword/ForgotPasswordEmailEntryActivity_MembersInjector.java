/*
 * Dagger members injector for ForgotPasswordEmailEntryActivity: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (navigator,
 * coordinator, presenter, inAppWebLauncher).
 */
package com.meltatro.student.ui.onboarding.forgotpassword;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ForgotPasswordEmailEntryActivity with its navigator, coordinator, presenter and web
 * launcher. The providers are kept as final fields and are asked only inside injectMembers, so
 * building the injector creates none of these objects.
 */
public final class ForgotPasswordEmailEntryActivity_MembersInjector implements MembersInjector<ForgotPasswordEmailEntryActivity> {
  private final Provider<OnboardingNavigator> navigatorProvider;

  private final Provider<ForgotPasswordCoordinator> coordinatorProvider;

  private final Provider<ForgotPasswordEmailEntryPresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * The navigator comes first here, not the presenter. This order matches the order in which
   * injectMembers writes the fields, and create passes the arguments through in the same order.
   */
  public ForgotPasswordEmailEntryActivity_MembersInjector(Provider<OnboardingNavigator> navigatorProvider,
      Provider<ForgotPasswordCoordinator> coordinatorProvider,
      Provider<ForgotPasswordEmailEntryPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
  }

  public static MembersInjector<ForgotPasswordEmailEntryActivity> create(Provider<OnboardingNavigator> navigatorProvider,
      Provider<ForgotPasswordCoordinator> coordinatorProvider,
      Provider<ForgotPasswordEmailEntryPresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider) {
    // Static factory returning the injector under its MembersInjector type.
    return new ForgotPasswordEmailEntryActivity_MembersInjector(navigatorProvider, coordinatorProvider, presenterProvider, inAppWebLauncherProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordEmailEntryActivity instance) {
    // Each get() runs before its own field is written. If the coordinator provider throws, for
    // example, the navigator is already set while the presenter and web launcher keep their
    // defaults. Each new call asks all four providers again.
    injectNavigator(instance, navigatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
  }

  public static void injectNavigator(ForgotPasswordEmailEntryActivity instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCoordinator(ForgotPasswordEmailEntryActivity instance,
      ForgotPasswordCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * These static setters assign directly without any provider, so a caller can place a ready
   * value. Null is stored as given, and a null activity throws at the assignment.
   */
  public static void injectPresenter(ForgotPasswordEmailEntryActivity instance,
      ForgotPasswordEmailEntryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppWebLauncher(ForgotPasswordEmailEntryActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }
}
