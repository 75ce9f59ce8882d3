/*
 * Dagger members injector for InstitutionListActivity: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (institutionListPresenter,
 * inAppWebLauncher, userNavigator, localStorage).
 */
package com.meltatro.student.ui.userprofile.institution;

import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstitutionListActivity_MembersInjector implements MembersInjector<InstitutionListActivity> {
  /**
   * Each field holds a provider, not the value; get() is called only inside injectMembers, once
   * per field per call.
   */
  private final Provider<InstitutionListPresenter> institutionListPresenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Only stores the four providers, so building the injector asks nothing of them.
   */
  public InstitutionListActivity_MembersInjector(Provider<InstitutionListPresenter> institutionListPresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<LocalStorage> localStorageProvider) {
    this.institutionListPresenterProvider = institutionListPresenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static factory equal to the constructor, taking presenter, web launcher, navigator and storage
   * in that order.
   */
  public static MembersInjector<InstitutionListActivity> create(Provider<InstitutionListPresenter> institutionListPresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<LocalStorage> localStorageProvider) {
    return new InstitutionListActivity_MembersInjector(institutionListPresenterProvider, inAppWebLauncherProvider, userNavigatorProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(InstitutionListActivity instance) {
    // The presenter is set first and local storage last; a second call on the same activity
    // replaces all four fields with the providers' values at that time.
    injectInstitutionListPresenter(instance, institutionListPresenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * The static setters let other code fill one field with a value it already has, skipping the
   * providers.
   */
  public static void injectInstitutionListPresenter(InstitutionListActivity instance,
      InstitutionListPresenter institutionListPresenter) {
    instance.institutionListPresenter = institutionListPresenter;
  }

  public static void injectInAppWebLauncher(InstitutionListActivity instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * userNavigator, like the rest, is put on the field exactly as given, with no check.
   */
  public static void injectUserNavigator(InstitutionListActivity instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  /**
   * localStorage is written by direct field access, like the other three, so the activity must
   * keep that field reachable from this package.
   */
  public static void injectLocalStorage(InstitutionListActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
