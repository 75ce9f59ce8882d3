/*
 * Dagger members injector for DataSettingsPreferenceFragment: injectMembers asks each provider
 * once and writes the value straight into the @Inject field of the same name (presenter,
 * inAppWebLauncher, featureToggle).
 */
package com.meltatro.student.ui.settings.datasettingpreferences;

import com.meltatro.student.FeatureToggle;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers rather than their values, so each injectMembers call asks all three again.
 */
public final class DataSettingsPreferenceFragment_MembersInjector implements MembersInjector<DataSettingsPreferenceFragment> {
  private final Provider<DataSettingsPreferencePresenter> presenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The three providers are stored in the order presenter, web launcher, feature toggle. create
   * passes them in that same order.
   */
  public DataSettingsPreferenceFragment_MembersInjector(Provider<DataSettingsPreferencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector each time it is called.
   */
  public static MembersInjector<DataSettingsPreferenceFragment> create(Provider<DataSettingsPreferencePresenter> presenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new DataSettingsPreferenceFragment_MembersInjector(presenterProvider, inAppWebLauncherProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(DataSettingsPreferenceFragment instance) {
    // Fields are set in declaration order, each from its own get(). Whether two fragments share an
    // instance depends only on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The field is assigned directly, so presenter must be visible to this class in the same
   * package. A caller holding a ready value can use this without any provider.
   */
  public static void injectPresenter(DataSettingsPreferenceFragment instance,
      DataSettingsPreferencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppWebLauncher(DataSettingsPreferenceFragment instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectFeatureToggle(DataSettingsPreferenceFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
