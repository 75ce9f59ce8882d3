/*
 * Dagger members injector for EmailVerificationConfirmationActivity: injectMembers asks each
 * provider once and writes the value straight into the @Inject field of the same name (presenter,
 * router, localStorage, navigator).
 */
package com.meltatro.student.ui.userprofile.verification.email;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.utils.localstorage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, router, localStorage and navigator of EmailVerificationConfirmationActivity
 * by writing each field directly. The activity's fields hold nothing usable until injectMembers
 * has run on that instance.
 */
public final class EmailVerificationConfirmationActivity_MembersInjector implements MembersInjector<EmailVerificationConfirmationActivity> {
  /**
   * Each provider is kept rather than its value, so each call to injectMembers calls get() again.
   */
  private final Provider<EmailVerificationConfirmationPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * The order of the parameters here matches the order of the fields and the order of injection.
   */
  public EmailVerificationConfirmationActivity_MembersInjector(Provider<EmailVerificationConfirmationPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.localStorageProvider = localStorageProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Does the same as the constructor, as a static factory that returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<EmailVerificationConfirmationActivity> create(Provider<EmailVerificationConfirmationPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new EmailVerificationConfirmationActivity_MembersInjector(presenterProvider, routerProvider, localStorageProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(EmailVerificationConfirmationActivity instance) {
    // The four writes touch separate fields and none reads another, so their order has no effect
    // on the result.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters let the same assignments be made without an injector instance. They rely on
   * each field being visible from this package.
   */
  public static void injectPresenter(EmailVerificationConfirmationActivity instance,
      EmailVerificationConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the router field.
   */
  public static void injectRouter(EmailVerificationConfirmationActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes the localStorage field.
   */
  public static void injectLocalStorage(EmailVerificationConfirmationActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Writes the navigator field.
   */
  public static void injectNavigator(EmailVerificationConfirmationActivity instance,
      UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
