/*
 * Dagger members injector for SignUpEnterEmailActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, signUpCoordinator,
 * localStorage, inAppWebLauncher, gdprStringTools, logger, navigator).
 */
package com.meltatro.student.ui.onboarding.signup;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.localstorage.LocalStorage;
import com.meltatro.student.utils.tools.GdprStringTools;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field of SignUpEnterEmailActivity and no per-activity state, so
 * one instance can inject any number of activities.
 */
public final class SignUpEnterEmailActivity_MembersInjector implements MembersInjector<SignUpEnterEmailActivity> {
  /**
   * Providers are held uncalled; the presenter and the other six dependencies are only fetched
   * inside injectMembers.
   */
  private final Provider<SignUpEnterEmailPresenter> presenterProvider;

  private final Provider<SignUpCoordinator> signUpCoordinatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<GdprStringTools> gdprStringToolsProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  /**
   * Nothing is checked here; a null provider only shows up as a NullPointerException when
   * injectMembers calls get on it. The seven parameter types all differ, so swapping two providers
   * fails to compile.
   */
  public SignUpEnterEmailActivity_MembersInjector(Provider<SignUpEnterEmailPresenter> presenterProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<GdprStringTools> gdprStringToolsProvider, Provider<MeltatroLogger> loggerProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.signUpCoordinatorProvider = signUpCoordinatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.gdprStringToolsProvider = gdprStringToolsProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that does no more than the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SignUpEnterEmailActivity> create(Provider<SignUpEnterEmailPresenter> presenterProvider,
      Provider<SignUpCoordinator> signUpCoordinatorProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<GdprStringTools> gdprStringToolsProvider, Provider<MeltatroLogger> loggerProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    return new SignUpEnterEmailActivity_MembersInjector(presenterProvider, signUpCoordinatorProvider, localStorageProvider, inAppWebLauncherProvider, gdprStringToolsProvider, loggerProvider, navigatorProvider);
  }

  /**
   * Each call asks all seven providers again, so injecting the same activity twice replaces every
   * field with the newly provided values.
   */
  @Override
  public void injectMembers(SignUpEnterEmailActivity instance) {
    // Fields are written in this order; if a provider throws partway, the fields above are already
    // set and those below keep whatever they held before.
    injectPresenter(instance, presenterProvider.get());
    injectSignUpCoordinator(instance, signUpCoordinatorProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectGdprStringTools(instance, gdprStringToolsProvider.get());
    injectLogger(instance, loggerProvider.get());
    // The navigator is the last field written, so once injectMembers returns all seven have been
    // assigned.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The public static setters let one field be written on its own, without any provider; each is a
   * bare assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(SignUpEnterEmailActivity instance,
      SignUpEnterEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignUpCoordinator(SignUpEnterEmailActivity instance,
      SignUpCoordinator signUpCoordinator) {
    instance.signUpCoordinator = signUpCoordinator;
  }

  public static void injectLocalStorage(SignUpEnterEmailActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectInAppWebLauncher(SignUpEnterEmailActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectGdprStringTools(SignUpEnterEmailActivity instance,
      GdprStringTools gdprStringTools) {
    instance.gdprStringTools = gdprStringTools;
  }

  /**
   * The field is named logger rather than after its type, and this setter follows the field name.
   */
  public static void injectLogger(SignUpEnterEmailActivity instance, MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(SignUpEnterEmailActivity instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }
}
