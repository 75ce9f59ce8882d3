/*
 * Dagger members injector for CardProductionSelfieActivity: injectMembers asks each provider once
 * and writes the value straight into the @Inject field of the same name (presenter, router,
 * logger, navigator).
 */
package com.meltatro.student.ui.payment.cardproduction;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns presenter, router, logger and navigator as instance.field, so those fields of
 * CardProductionSelfieActivity cannot be private.
 */
public final class CardProductionSelfieActivity_MembersInjector implements MembersInjector<CardProductionSelfieActivity> {
  private final Provider<CardProductionSelfiePresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  private final Provider<UserNavigator> navigatorProvider;

  /**
   * Keeps the providers and asks none of them for a value. The four parameter types all differ, so
   * a misordered argument is a compile error.
   */
  public CardProductionSelfieActivity_MembersInjector(Provider<CardProductionSelfiePresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<MeltatroLogger> loggerProvider,
      Provider<UserNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CardProductionSelfieActivity> create(Provider<CardProductionSelfiePresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<MeltatroLogger> loggerProvider,
      Provider<UserNavigator> navigatorProvider) {
    return new CardProductionSelfieActivity_MembersInjector(presenterProvider, routerProvider, loggerProvider, navigatorProvider);
  }

  /**
   * Writes the presenter first, then router, logger and navigator. If one provider throws, the
   * fields already written stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(CardProductionSelfieActivity instance) {
    // Every call of injectMembers asks each provider again, so injecting the same activity twice
    // overwrites the fields with the results of the new get() calls.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes one field with no provider involved. The argument, null included, replaces the field.
   */
  public static void injectPresenter(CardProductionSelfieActivity instance,
      CardProductionSelfiePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CardProductionSelfieActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectLogger(CardProductionSelfieActivity instance, MeltatroLogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(CardProductionSelfieActivity instance,
      UserNavigator navigator) {
    instance.navigator = navigator;
  }
}
