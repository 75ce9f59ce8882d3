/*
 * Dagger members injector for HomeFragment: injectMembers asks each provider once and writes the
 * value straight into the @Inject field of the same name (homePresenter, inAppWebLauncher,
 * navigator, passIDNavigator, offersRepo, myOffersRepository, router).
 */
package com.meltatro.student.ui.feeds.home;

import com.meltatro.student.Router;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  /**
   * Named navigatorProvider but yields a UserNavigator, matching the fragment field navigator; the
   * pass ID navigator is a separate field with its own provider.
   */
  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<OffersRepo> offersRepoProvider;

  private final Provider<MyOffersRepository> myOffersRepositoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores the providers only; create below passes the same arguments through in the same order.
   */
  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<OffersRepo> offersRepoProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider, Provider<Router> routerProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.navigatorProvider = navigatorProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.offersRepoProvider = offersRepoProvider;
    this.myOffersRepositoryProvider = myOffersRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> homePresenterProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<UserNavigator> navigatorProvider, Provider<PassIDNavigator> passIDNavigatorProvider,
      Provider<OffersRepo> offersRepoProvider,
      Provider<MyOffersRepository> myOffersRepositoryProvider, Provider<Router> routerProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider, inAppWebLauncherProvider, navigatorProvider, passIDNavigatorProvider, offersRepoProvider, myOffersRepositoryProvider, routerProvider);
  }

  /**
   * Fields are set in declaration order from presenter to router; if one provider throws, the
   * fields after it stay unset, and whether an instance is shared with other injections depends on
   * each provider.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectOffersRepo(instance, offersRepoProvider.get());
    injectMyOffersRepository(instance, myOffersRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Each static setter writes its field directly with no check, so one dependency can be set
   * without building the injector; this needs the field to be non-private.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectInAppWebLauncher(HomeFragment instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  /**
   * Writes the UserNavigator into the field called navigator, not into passIDNavigator.
   */
  public static void injectNavigator(HomeFragment instance, UserNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPassIDNavigator(HomeFragment instance, PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * OffersRepo and MyOffersRepository are two distinct types, each written to its own field.
   */
  public static void injectOffersRepo(HomeFragment instance, OffersRepo offersRepo) {
    instance.offersRepo = offersRepo;
  }

  public static void injectMyOffersRepository(HomeFragment instance,
      MyOffersRepository myOffersRepository) {
    instance.myOffersRepository = myOffersRepository;
  }

  /**
   * The router is set last, so it is the field left unset if any earlier provider throws.
   */
  public static void injectRouter(HomeFragment instance, Router router) {
    instance.router = router;
  }
}
