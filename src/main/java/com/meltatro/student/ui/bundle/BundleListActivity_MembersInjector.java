/*
 * Dagger members injector for BundleListActivity: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (bundleListPresenter,
 * buyCardNavigator, userNavigator, mainNavigator, firebaseAnalytics, localStorage).
 */
package com.meltatro.student.ui.bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The constructor only stores the six providers. injectMembers calls each one once per activity,
 * so whether the presenter, navigators, analytics or storage are shared between activities depends
 * on the providers passed to create.
 */
public final class BundleListActivity_MembersInjector implements MembersInjector<BundleListActivity> {
  /**
   * The providers are kept unread here and are called only inside injectMembers.
   */
  private final Provider<BundleListPresenter> bundleListPresenterProvider;

  private final Provider<BuyCardNavigator> buyCardNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * The analytics and storage providers follow the same rule as the others: each is called once
   * for each activity injected.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * The six parameters all have different types, so passing providers in the wrong order fails to
   * compile instead of filling the wrong field.
   */
  public BundleListActivity_MembersInjector(Provider<BundleListPresenter> bundleListPresenterProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.bundleListPresenterProvider = bundleListPresenterProvider;
    this.buyCardNavigatorProvider = buyCardNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<BundleListActivity> create(Provider<BundleListPresenter> bundleListPresenterProvider,
      Provider<BuyCardNavigator> buyCardNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    // No provider is called here; the returned injector produces values only when injectMembers
    // runs.
    return new BundleListActivity_MembersInjector(bundleListPresenterProvider, buyCardNavigatorProvider, userNavigatorProvider, mainNavigatorProvider, firebaseAnalyticsProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(BundleListActivity instance) {
    // The fields are filled in declaration order. If one provider throws, the fields after it stay
    // unset, and the presenter is set before the navigators.
    injectBundleListPresenter(instance, bundleListPresenterProvider.get());
    injectBuyCardNavigator(instance, buyCardNavigatorProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Like the other static setters, this writes the field with no null check. The field must not be
   * private, because it is assigned from this class.
   */
  public static void injectBundleListPresenter(BundleListActivity instance,
      BundleListPresenter bundleListPresenter) {
    instance.bundleListPresenter = bundleListPresenter;
  }

  public static void injectBuyCardNavigator(BundleListActivity instance,
      BuyCardNavigator buyCardNavigator) {
    instance.buyCardNavigator = buyCardNavigator;
  }

  /**
   * userNavigator and mainNavigator are different types, each filled from its own provider, so one
   * cannot take the other's value.
   */
  public static void injectUserNavigator(BundleListActivity instance, UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectMainNavigator(BundleListActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectFirebaseAnalytics(BundleListActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    // The analytics instance is whatever its provider returns, so this class does not decide
    // whether activities share it.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectLocalStorage(BundleListActivity instance, LocalStorage localStorage) {
    // localStorage is assigned last, so if an earlier provider throws, this field is not set.
    instance.localStorage = localStorage;
  }
}
