/*
 * Dagger members injector for CardProductionConfirmDetailsActivity: injectMembers asks each
 * provider once and writes the value straight into the @Inject field of the same name (presenter,
 * navigator, logger).
 */
package com.meltatro.student.ui.payment.cardproduction;

import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardProductionConfirmDetailsActivity_MembersInjector implements MembersInjector<CardProductionConfirmDetailsActivity> {
  private final Provider<CardProductionConfirmDetailsPresenter> presenterProvider;

  private final Provider<BuyCardNavigator> navigatorProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  /**
   * Stores the three providers; none is asked for a value yet.
   */
  public CardProductionConfirmDetailsActivity_MembersInjector(Provider<CardProductionConfirmDetailsPresenter> presenterProvider,
      Provider<BuyCardNavigator> navigatorProvider, Provider<MeltatroLogger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CardProductionConfirmDetailsActivity> create(Provider<CardProductionConfirmDetailsPresenter> presenterProvider,
      Provider<BuyCardNavigator> navigatorProvider, Provider<MeltatroLogger> loggerProvider) {
    // A static factory that passes the providers through unchanged.
    return new CardProductionConfirmDetailsActivity_MembersInjector(presenterProvider, navigatorProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CardProductionConfirmDetailsActivity instance) {
    // Each provider is asked once per call; an exception from one leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The static setters write one field directly, with no null check.
   */
  public static void injectPresenter(CardProductionConfirmDetailsActivity instance,
      CardProductionConfirmDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(CardProductionConfirmDetailsActivity instance,
      BuyCardNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger(CardProductionConfirmDetailsActivity instance,
      MeltatroLogger logger) {
    instance.logger = logger;
  }
}
