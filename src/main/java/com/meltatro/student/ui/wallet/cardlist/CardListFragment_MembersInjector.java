/*
 * Dagger members injector for CardListFragment: injectMembers asks each provider once and writes
 * the value straight into the @Inject field of the same name (presenter, router, passIDNavigator,
 * userNavigator).
 */
package com.meltatro.student.ui.wallet.cardlist;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call asks them again; whether the
 * navigators and presenter come back new or shared depends on each provider's own scope.
 */
public final class CardListFragment_MembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<CardListPresenter> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  /**
   * Only stores the four providers; nothing is fetched from them here.
   */
  public CardListFragment_MembersInjector(Provider<CardListPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<CardListFragment> create(Provider<CardListPresenter> presenterProvider,
      Provider<Router> routerProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider) {
    return new CardListFragment_MembersInjector(presenterProvider, routerProvider, passIDNavigatorProvider, userNavigatorProvider);
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    // One get() per field, in the order presenter, router, passIDNavigator, userNavigator, all
    // done before this method returns.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so CardListFragment must keep it visible from this package; the
   * value is stored as given, with no null check.
   */
  public static void injectPresenter(CardListFragment instance, CardListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CardListFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Takes the navigator as an argument, so a caller can set this one field without a provider; the
   * same holds for each static setter here.
   */
  public static void injectPassIDNavigator(CardListFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * Writes the field directly; a null argument is stored as it is.
   */
  public static void injectUserNavigator(CardListFragment instance, UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }
}
