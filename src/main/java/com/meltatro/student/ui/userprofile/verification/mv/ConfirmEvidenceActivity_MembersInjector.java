/*
 * Dagger members injector for ConfirmEvidenceActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, inAppWebLauncher,
 * localStorage, verificationFlowCoordinator, navigator).
 */
package com.meltatro.student.ui.userprofile.verification.mv;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.coordinator.user.VerificationFlowCoordinator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of ConfirmEvidenceActivity. Its presenter has the type
 * UploadEvidencePresenter, the same presenter type UploadEvidenceActivity gets, so both screens
 * drive the same upload steps.
 */
public final class ConfirmEvidenceActivity_MembersInjector implements MembersInjector<ConfirmEvidenceActivity> {
  /**
   * Providers are stored, not values, so get() is called again each time injectMembers runs.
   */
  private final Provider<UploadEvidencePresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * The coordinator and the navigator are injected as two separate fields, each from its own
   * provider.
   */
  private final Provider<VerificationFlowCoordinator> verificationFlowCoordinatorProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * The five parameters come in the same order as the fields and as the calls in injectMembers.
   */
  public ConfirmEvidenceActivity_MembersInjector(Provider<UploadEvidencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<VerificationFlowCoordinator> verificationFlowCoordinatorProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.localStorageProvider = localStorageProvider;
    this.verificationFlowCoordinatorProvider = verificationFlowCoordinatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<ConfirmEvidenceActivity> create(Provider<UploadEvidencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<VerificationFlowCoordinator> verificationFlowCoordinatorProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new ConfirmEvidenceActivity_MembersInjector(presenterProvider, inAppWebLauncherProvider, localStorageProvider, verificationFlowCoordinatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmEvidenceActivity instance) {
    // Each line asks one provider for a value and writes it to one field. No write depends on
    // another, so their order does not change the result.
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectVerificationFlowCoordinator(instance, verificationFlowCoordinatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters make the same direct field writes, so code in this package can set a single
   * field without an injector.
   */
  public static void injectPresenter(ConfirmEvidenceActivity instance,
      UploadEvidencePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the inAppWebLauncher field.
   */
  public static void injectInAppWebLauncher(ConfirmEvidenceActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * Writes the localStorage field.
   */
  public static void injectLocalStorage(ConfirmEvidenceActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Writes the verificationFlowCoordinator field.
   */
  public static void injectVerificationFlowCoordinator(ConfirmEvidenceActivity instance,
      VerificationFlowCoordinator verificationFlowCoordinator) {
    instance.verificationFlowCoordinator = verificationFlowCoordinator;
  }

  /**
   * Writes the navigator field.
   */
  public static void injectNavigator(ConfirmEvidenceActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
