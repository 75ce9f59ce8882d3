/*
 * Dagger members injector for UploadEvidenceActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, inAppWebLauncher,
 * navigator).
 */
package com.meltatro.student.ui.userprofile.verification.mv;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, inAppWebLauncher and navigator fields of UploadEvidenceActivity. These
 * fields hold nothing usable until injectMembers has run on the instance.
 */
public final class UploadEvidenceActivity_MembersInjector implements MembersInjector<UploadEvidenceActivity> {
  /**
   * The provider is kept instead of a value, so get() is called again on each injectMembers call.
   */
  private final Provider<UploadEvidencePresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * The parameter order matches the fields and the injection order.
   */
  public UploadEvidenceActivity_MembersInjector(Provider<UploadEvidencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<UploadEvidenceActivity> create(Provider<UploadEvidencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new UploadEvidenceActivity_MembersInjector(presenterProvider, inAppWebLauncherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UploadEvidenceActivity instance) {
    // The three writes go to separate fields and none reads another, so their order has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters do the same single-field writes without needing an injector instance.
   */
  public static void injectPresenter(UploadEvidenceActivity instance,
      UploadEvidencePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the inAppWebLauncher field.
   */
  public static void injectInAppWebLauncher(UploadEvidenceActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * Writes the navigator field.
   */
  public static void injectNavigator(UploadEvidenceActivity instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
