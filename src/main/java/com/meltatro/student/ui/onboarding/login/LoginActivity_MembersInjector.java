/*
 * Dagger members injector for LoginActivity: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (presenter, loginCoordinator,
 * inAppWebLauncher, appStartCoordinator, meltatroLogger, mainNavigator, onboardingNavigator,
 * passIDNavigator, localStorage).
 */
package com.meltatro.student.ui.onboarding.login;

import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field of LoginActivity and no per-activity state, so a single
 * instance can inject any number of activities.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are stored without being called, so no presenter, coordinator, navigator or storage
   * object is built until injectMembers runs.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginCoordinator> loginCoordinatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<AppStartCoordinator> appStartCoordinatorProvider;

  private final Provider<MeltatroLogger> meltatroLoggerProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Nothing is checked here; a null provider is only noticed as a NullPointerException when
   * injectMembers calls get on it. Every parameter has a distinct type, so passing two providers
   * in the wrong order fails to compile rather than injecting the wrong object.
   */
  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginCoordinator> loginCoordinatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<AppStartCoordinator> appStartCoordinatorProvider,
      Provider<MeltatroLogger> meltatroLoggerProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.loginCoordinatorProvider = loginCoordinatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.appStartCoordinatorProvider = appStartCoordinatorProvider;
    this.meltatroLoggerProvider = meltatroLoggerProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static factory that does no more than the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<LoginCoordinator> loginCoordinatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<AppStartCoordinator> appStartCoordinatorProvider,
      Provider<MeltatroLogger> meltatroLoggerProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, loginCoordinatorProvider, inAppWebLauncherProvider, appStartCoordinatorProvider, meltatroLoggerProvider, mainNavigatorProvider, onboardingNavigatorProvider, passIDNavigatorProvider, localStorageProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same activity twice replaces all nine
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are written in this order; if a provider throws partway, the fields above are already
    // set and those below keep whatever they held before.
    injectPresenter(instance, presenterProvider.get());
    injectLoginCoordinator(instance, loginCoordinatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectAppStartCoordinator(instance, appStartCoordinatorProvider.get());
    injectMeltatroLogger(instance, meltatroLoggerProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    // The last field written, so by the time injectMembers returns all nine fields have been
    // assigned from their providers.
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * The public static setters let one field be written on its own, without any provider; each is a
   * bare assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginCoordinator(LoginActivity instance,
      LoginCoordinator loginCoordinator) {
    instance.loginCoordinator = loginCoordinator;
  }

  public static void injectInAppWebLauncher(LoginActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectAppStartCoordinator(LoginActivity instance,
      AppStartCoordinator appStartCoordinator) {
    instance.appStartCoordinator = appStartCoordinator;
  }

  public static void injectMeltatroLogger(LoginActivity instance, MeltatroLogger meltatroLogger) {
    instance.meltatroLogger = meltatroLogger;
  }

  public static void injectMainNavigator(LoginActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectOnboardingNavigator(LoginActivity instance,
      OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  public static void injectPassIDNavigator(LoginActivity instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * Like the other setters, this writes the field directly, so the field must stay visible to this
   * package for the assignment to compile.
   */
  public static void injectLocalStorage(LoginActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
