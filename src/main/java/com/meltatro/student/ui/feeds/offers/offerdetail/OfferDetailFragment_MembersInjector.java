/*
 * Dagger members injector for OfferDetailFragment: injectMembers asks each provider once and
 * writes the value straight into the @Inject field of the same name (offerDetailPresenter,
 * userNavigator, inAppWebLauncher, passIDNavigator, logger).
 */
package com.meltatro.student.ui.feeds.offers.offerdetail;

import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.utils.MeltatroLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each field it fills in OfferDetailFragment.
 */
public final class OfferDetailFragment_MembersInjector implements MembersInjector<OfferDetailFragment> {
  /**
   * Providers are stored rather than values, so get is called again on every injectMembers call.
   * Whether two fragments receive the same object depends on how each provider is bound.
   */
  private final Provider<OfferDetailPresenter> offerDetailPresenterProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<InAppWebLauncher> inAppWebLauncherProvider;

  private final Provider<PassIDNavigator> passIDNavigatorProvider;

  private final Provider<MeltatroLogger> loggerProvider;

  /**
   * Only stores the five providers. The argument order must match create and the order in which
   * injectMembers uses them.
   */
  public OfferDetailFragment_MembersInjector(Provider<OfferDetailPresenter> offerDetailPresenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<MeltatroLogger> loggerProvider) {
    this.offerDetailPresenterProvider = offerDetailPresenterProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.inAppWebLauncherProvider = inAppWebLauncherProvider;
    this.passIDNavigatorProvider = passIDNavigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor. It returns a new injector
   * on each call.
   */
  public static MembersInjector<OfferDetailFragment> create(Provider<OfferDetailPresenter> offerDetailPresenterProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<InAppWebLauncher> inAppWebLauncherProvider,
      Provider<PassIDNavigator> passIDNavigatorProvider, Provider<MeltatroLogger> loggerProvider) {
    return new OfferDetailFragment_MembersInjector(offerDetailPresenterProvider, userNavigatorProvider, inAppWebLauncherProvider, passIDNavigatorProvider, loggerProvider);
  }

  @Override
  public void injectMembers(OfferDetailFragment instance) {
    // Fields are filled in a fixed order: presenter, userNavigator, inAppWebLauncher,
    // passIDNavigator, logger. Each provider is asked just before its own field is written. If a
    // get call throws, the fields after it stay unset.
    injectOfferDetailPresenter(instance, offerDetailPresenterProvider.get());
    injectUserNavigator(instance, userNavigatorProvider.get());
    injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
    injectPassIDNavigator(instance, passIDNavigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so OfferDetailFragment must expose
   * offerDetailPresenter as a non-private field. Like the other inject methods, it can be called
   * on its own to set just this one field.
   */
  public static void injectOfferDetailPresenter(OfferDetailFragment instance,
      OfferDetailPresenter offerDetailPresenter) {
    instance.offerDetailPresenter = offerDetailPresenter;
  }

  public static void injectUserNavigator(OfferDetailFragment instance,
      UserNavigator userNavigator) {
    instance.userNavigator = userNavigator;
  }

  public static void injectInAppWebLauncher(OfferDetailFragment instance,
      InAppWebLauncher inAppWebLauncher) {
    instance.inAppWebLauncher = inAppWebLauncher;
  }

  public static void injectPassIDNavigator(OfferDetailFragment instance,
      PassIDNavigator passIDNavigator) {
    instance.passIDNavigator = passIDNavigator;
  }

  /**
   * The last field written by injectMembers.
   */
  public static void injectLogger(OfferDetailFragment instance, MeltatroLogger logger) {
    instance.logger = logger;
  }
}
