/*
 * Dagger members injector for DataPreferencesActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (presenter, navigator,
 * inAppWebLauncher, gdprStringTools).
 */
package com.meltatro.student.ui.onboarding.datapref;

import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.tools.GdprStringTools;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Feeds four fields of DataPreferencesActivity from four stored providers. Creating the injector
 * asks none of them, so the presenter, navigator, web launcher and string tools are first obtained
 * when injectMembers runs.
 */
public final class DataPreferencesActivity_MembersInjector implements MembersInjector<DataPreferencesActivity> {
  /**
   * One final provider per injected field, named after that field.
   */
  private final Provider<DataPreferencePresenter> presenterProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<GdprStringTools> gdprStringToolsProvider;

  public DataPreferencesActivity_MembersInjector(Provider<DataPreferencePresenter> presenterProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<GdprStringTools> gdprStringToolsProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.gdprStringToolsProvider = gdprStringToolsProvider;
  }

  public static MembersInjector<DataPreferencesActivity> create(Provider<DataPreferencePresenter> presenterProvider,
      Provider<OnboardingNavigator> navigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<GdprStringTools> gdprStringToolsProvider) {
    // Takes the same arguments in the same order as the constructor; callers get the
    // MembersInjector interface rather than this class.
    return new DataPreferencesActivity_MembersInjector(presenterProvider, navigatorProvider, inAppWebLauncherProvider, gdprStringToolsProvider);
  }

  @Override
  public void injectMembers(DataPreferencesActivity instance) {
    // Fields are written in this order: presenter, navigator, web launcher, string tools. Each
    // get() runs before its field is set, so an exception from one provider leaves the earlier
    // fields filled and the later ones at their defaults. A second call asks all four providers
    // again.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectGdprStringTools(instance, gdprStringToolsProvider.get());
  }

  /**
   * A direct field write, so the activity's field must be visible from this package. A null value
   * is stored as given, and a null activity throws at the assignment.
   */
  public static void injectPresenter(DataPreferencesActivity instance,
      DataPreferencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(DataPreferencesActivity instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInAppWebLauncher(DataPreferencesActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectGdprStringTools(DataPreferencesActivity instance,
      GdprStringTools gdprStringTools) {
    instance.gdprStringTools = gdprStringTools;
  }
}
