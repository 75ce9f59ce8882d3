/*
 * Dagger members injector that fills five fields of AppStartActivity: navigator, local storage,
 * connectivity, upsell helper and notification manager. injectMembers asks each provider once per
 * call and hands the result to the matching static inject method in a fixed order. The static
 * methods assign the activity's fields directly, so those fields can't be private, and other code
 * can call them on their own to set a single dependency.
 */
package com.meltatro.student.ui;

import android.app.NotificationManager;

import com.meltatro.student.coordinator.appstart.UpdateAppNavigator;
import com.meltatro.student.utils.helper.PassIdUpsellHelper;
import com.meltatro.student.utils.localstorage.LocalStorage;
import com.meltatro.student.utils.tools.Connectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStartActivity_MembersInjector implements MembersInjector<AppStartActivity> {
  private final Provider<UpdateAppNavigator> updateAppNavigatorProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<PassIdUpsellHelper> passIdUpsellHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The providers are only stored here. No dependency is obtained until injectMembers runs.
   */
  public AppStartActivity_MembersInjector(Provider<UpdateAppNavigator> updateAppNavigatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Connectivity> connectivityProvider,
      Provider<PassIdUpsellHelper> passIdUpsellHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.updateAppNavigatorProvider = updateAppNavigatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.connectivityProvider = connectivityProvider;
    this.passIdUpsellHelperProvider = passIdUpsellHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AppStartActivity> create(
      Provider<UpdateAppNavigator> updateAppNavigatorProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Connectivity> connectivityProvider,
      Provider<PassIdUpsellHelper> passIdUpsellHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppStartActivity_MembersInjector(updateAppNavigatorProvider, localStorageProvider, connectivityProvider, passIdUpsellHelperProvider, notificationManagerProvider);
  }

  /**
   * Each provider is read at injection time. If a provider makes new objects, each injected
   * activity gets its own, and a second call replaces all five fields.
   */
  @Override
  public void injectMembers(AppStartActivity instance) {
    injectUpdateAppNavigator(instance, updateAppNavigatorProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectPassIdUpsellHelper(instance, passIdUpsellHelperProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Overwrites the field each time it is called, with no null check on the value.
   */
  public static void injectUpdateAppNavigator(AppStartActivity instance,
      UpdateAppNavigator updateAppNavigator) {
    instance.updateAppNavigator = updateAppNavigator;
  }

  public static void injectLocalStorage(AppStartActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectConnectivity(AppStartActivity instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectPassIdUpsellHelper(AppStartActivity instance,
      PassIdUpsellHelper passIdUpsellHelper) {
    instance.passIdUpsellHelper = passIdUpsellHelper;
  }

  public static void injectNotificationManager(AppStartActivity instance,
      NotificationManager notificationManager) {
    // The NotificationManager is whatever the provider gives. Nothing here fetches or checks the
    // system service.
    instance.notificationManager = notificationManager;
  }
}
