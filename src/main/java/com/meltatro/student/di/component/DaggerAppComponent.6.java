/*
 * Assigns dependencies into screens, fragments, a view holder and a custom list view by setting
 * their injectable fields through per-class MembersInjector helpers. Each target type has a public
 * inject overload that forwards to a private helper. The helper performs the assignments in a
 * fixed sequence and returns the same object it received. Values come from three places: providers
 * held by the app-wide component, providers and methods on the session component, and
 * presenter-building methods on the nested component itself. Both parent components are held as
 * final references, so every target injected through one nested component draws from the same pair
 * of parents.
 */
package com.meltatro.student.di.component;

import com.meltatro.student.di.module.AppModule_ProvideViewTrackerFactory;
import com.meltatro.student.ui.customviews.OfferList;
import com.meltatro.student.ui.feeds.discover.DiscoverFragment;
import com.meltatro.student.ui.feeds.discover.DiscoverFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.events.EventsFragment;
import com.meltatro.student.ui.feeds.discover.events.EventsFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity;
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment;
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity;
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity_MembersInjector;
import com.meltatro.student.ui.feeds.home.HomeFragment;
import com.meltatro.student.ui.feeds.offers.OffersFragment;
import com.meltatro.student.ui.feeds.offers.OffersFragment_MembersInjector;
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity;
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment;
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragment;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragment_MembersInjector;
import com.meltatro.student.ui.feeds.recyclerview.NudgeViewHolder;
import com.meltatro.student.ui.feeds.recyclerview.NudgeViewHolder_MembersInjector;
import com.meltatro.student.ui.myoffers.MyOffersFragment;
import com.meltatro.student.ui.search.SearchFragment;
import com.meltatro.student.ui.search.SearchFragment_MembersInjector;
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity;

/**
 * Contains the component implementations as nested static classes; the outer class declares no
 * fields or methods of its own in what is shown.
 */
public final class DaggerAppComponent {

  /**
   * Component sitting beneath both the app-wide and the session components. It keeps no provider
   * fields for shared services and reads them through its two parent references, building only
   * presenters locally. Because the class is static, it can reach its parents only through those
   * two fields, never through an enclosing instance.
   */
  private static final class ItemsComponentImpl implements ItemsComponent {
    /**
     * Supplies application-level values: the feature toggle, logger, Firebase analytics, Kinesis
     * broadcaster, offer indicator rule and notification repository providers, plus localStorage()
     * and the appModule passed to the view-tracker factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Supplies values exposed by the session component: router, navigators, repositories, user
     * pool, interaction event factory and API clients. The field is final, so a different session
     * component requires a different instance of this class.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;

    /**
     * Each overload is chosen at compile time from the argument's static type, so a reference
     * typed as a supertype will not reach this helper. The helper's return value is discarded here
     * because the caller already holds the object.
     */
    @Override
    public void inject(OfferRedemptionActivity instance) {
      injectOfferRedemptionActivity(instance);
    }

    @Override
    public void inject(OfferRedemptionFragment instance) {
      injectOfferRedemptionFragment(instance);
    }

    @Override
    public void inject(GroupDetailActivity instance) {
      injectGroupDetailActivity(instance);
    }

    @Override
    public void inject(NudgeViewHolder instance) {
      injectNudgeViewHolder(instance);
    }

    @Override
    public void inject(OffersFilterActivity instance) {
      injectOffersFilterActivity(instance);
    }

    @Override
    public void inject(CopyRedirectActivity instance) {
      injectCopyRedirectActivity(instance);
    }

    @Override
    public void inject(MembershipsActivity instance) {
      injectMembershipsActivity(instance);
    }

    @Override
    public void inject(MembershipsCartActivity instance) {
      injectMembershipsCartActivity(instance);
    }

    @Override
    public void inject(SearchFragment instance) {
      injectSearchFragment(instance);
    }

    @Override
    public void inject(IterableNotificationActivity instance) {
      injectIterableNotificationActivity(instance);
    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment(instance);
    }

    @Override
    public void inject(OfferList instance) {
      injectOfferList(instance);
    }

    @Override
    public void inject(MyOffersFragment instance) {
      injectMyOffersFragment(instance);
    }

    @Override
    public void inject(OffersNearMeActivity instance) {
      injectOffersNearMeActivity(instance);
    }

    @Override
    public void inject(OffersNearMeFilterActivity instance) {
      injectOffersNearMeFilterActivity(instance);
    }

    @Override
    public void inject(OffersNearMeFilterSearchActivity instance) {
      injectOffersNearMeFilterSearchActivity(instance);
    }

    /**
     * Sets up the discover screen. The presenter comes from discoverPresenter() on this component,
     * the router and user pool come from session providers, and local storage plus the
     * notification repository come from the app component. localStorage() is a method call rather
     * than a provider lookup, so whatever it returns is obtained anew on each injection.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectPresenter(instance, discoverPresenter());
      DiscoverFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      DiscoverFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      DiscoverFragment_MembersInjector.injectRepository(instance, appComponentImpl.iterableNotificationRepositoryProvider.get());
      DiscoverFragment_MembersInjector.injectUserPool(instance, awsSessionComponentImpl.provideUserPoolProvider.get());
      return instance;
    }

    /**
     * Assigns fifteen fields in a fixed order. If any provider or factory call throws partway, the
     * fields set before it remain assigned and the later ones stay unset, leaving the fragment
     * only partly wired.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      OffersFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      OffersFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      OffersFragment_MembersInjector.injectOffersRepo(instance, awsSessionComponentImpl.offersRepoProvider.get());
      OffersFragment_MembersInjector.injectOfferIndicatorRule(instance, appComponentImpl.offerIndicatorRuleProvider.get());
      OffersFragment_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      OffersFragment_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      OffersFragment_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      OffersFragment_MembersInjector.injectUserProfileRepository(instance, awsSessionComponentImpl.userProfileRepositoryProvider.get());
      // Unlike the provider fields used above, the two flow coordinators and the card activation
      // repository are obtained by calling session-component methods each time this helper runs.
      OffersFragment_MembersInjector.injectActivationFlowCoordinator(instance, awsSessionComponentImpl.activationFlowCoordinator());
      OffersFragment_MembersInjector.injectRootUserFlowCoordinator(instance, awsSessionComponentImpl.rootUserFlowCoordinator());
      OffersFragment_MembersInjector.injectCardActivationRepository(instance, awsSessionComponentImpl.cardActivationRepository());
      // The view tracker does not come from a provider field. The module's factory method is
      // invoked directly with appModule on every injection, and this class keeps no reference to
      // the result.
      OffersFragment_MembersInjector.injectViewTracker(instance, AppModule_ProvideViewTrackerFactory.provideViewTracker(appComponentImpl.appModule));
      OffersFragment_MembersInjector.injectRepository(instance, appComponentImpl.iterableNotificationRepositoryProvider.get());
      OffersFragment_MembersInjector.injectUserPool(instance, awsSessionComponentImpl.provideUserPoolProvider.get());
      OffersFragment_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      return instance;
    }

    /**
     * The events and groups fragments receive almost the same set of values: router, nudge
     * presenter, items service, analytics pair, user profile, both coordinators, card activation,
     * feature toggle, both navigators, view tracker and my-offers repository. Groups additionally
     * takes groupsService. The two lists are written out separately, so a change to one does not
     * carry over to the other.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      EventsFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      // institutionNudgePresenter() is called once per injected fragment, so each events or groups
      // fragment receives the result of its own call.
      EventsFragment_MembersInjector.injectInstitutionNudgePresenter(instance, institutionNudgePresenter());
      // itemsApi() is a session-component method rather than a provider field, so the items
      // service is requested again for each injected fragment.
      EventsFragment_MembersInjector.injectItemsService(instance, awsSessionComponentImpl.itemsApi());
      EventsFragment_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      EventsFragment_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      EventsFragment_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      EventsFragment_MembersInjector.injectUserProfileRepository(instance, awsSessionComponentImpl.userProfileRepositoryProvider.get());
      EventsFragment_MembersInjector.injectActivationFlowCoordinator(instance, awsSessionComponentImpl.activationFlowCoordinator());
      EventsFragment_MembersInjector.injectRootUserFlowCoordinator(instance, awsSessionComponentImpl.rootUserFlowCoordinator());
      EventsFragment_MembersInjector.injectCardActivationRepository(instance, awsSessionComponentImpl.cardActivationRepository());
      EventsFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      EventsFragment_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      EventsFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      EventsFragment_MembersInjector.injectViewTracker(instance, AppModule_ProvideViewTrackerFactory.provideViewTracker(appComponentImpl.appModule));
      EventsFragment_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      return instance;
    }

    /**
     * The event and group detail activities share the same shape: a presenter built on this
     * component, the app logger, and the session's in-app web launcher, assigned in that order.
     */
    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      EventDetailActivity_MembersInjector.injectPresenter(instance, eventDetailPresenter());
      EventDetailActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      EventDetailActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * The items and groups services are assigned first, before the nudge presenter and router. If
     * either API method throws, nothing else on the fragment is set.
     */
    private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
      GroupsFragment_MembersInjector.injectItemsService(instance, awsSessionComponentImpl.itemsApi());
      GroupsFragment_MembersInjector.injectGroupsService(instance, awsSessionComponentImpl.groupsApi());
      GroupsFragment_MembersInjector.injectInstitutionNudgePresenter(instance, institutionNudgePresenter());
      GroupsFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      GroupsFragment_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      GroupsFragment_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      GroupsFragment_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      GroupsFragment_MembersInjector.injectUserProfileRepository(instance, awsSessionComponentImpl.userProfileRepositoryProvider.get());
      GroupsFragment_MembersInjector.injectActivationFlowCoordinator(instance, awsSessionComponentImpl.activationFlowCoordinator());
      GroupsFragment_MembersInjector.injectRootUserFlowCoordinator(instance, awsSessionComponentImpl.rootUserFlowCoordinator());
      GroupsFragment_MembersInjector.injectCardActivationRepository(instance, awsSessionComponentImpl.cardActivationRepository());
      GroupsFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      GroupsFragment_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      GroupsFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      GroupsFragment_MembersInjector.injectViewTracker(instance, AppModule_ProvideViewTrackerFactory.provideViewTracker(appComponentImpl.appModule));
      GroupsFragment_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      return instance;
    }

    /**
     * The presenter comes from offerDetailPresenter() on this component. The fragment also takes
     * both the user navigator and the passID navigator from session providers, alongside the web
     * launcher and the logger.
     */
    private OfferDetailFragment injectOfferDetailFragment(OfferDetailFragment instance) {
      OfferDetailFragment_MembersInjector.injectOfferDetailPresenter(instance, offerDetailPresenter());
      OfferDetailFragment_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      OfferDetailFragment_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      OfferDetailFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      OfferDetailFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * The presenter is the only field assigned to this activity, so the whole injection depends on
     * offerRedemptionActivityPresenter() succeeding.
     */
    private OfferRedemptionActivity injectOfferRedemptionActivity(OfferRedemptionActivity instance) {
      OfferRedemptionActivity_MembersInjector.injectOfferRedemptionActivityPresenter(instance, offerRedemptionActivityPresenter());
      return instance;
    }

    /**
     * The fragment gets its presenter from offerRedemptionFragmentPresenter(), which is separate
     * from the activity's presenter method. It also receives the logger, three session navigators
     * (wallet, offer and user) and the feature toggle.
     */
    private OfferRedemptionFragment injectOfferRedemptionFragment(OfferRedemptionFragment instance) {
      OfferRedemptionFragment_MembersInjector.injectPresenter(instance, offerRedemptionFragmentPresenter());
      OfferRedemptionFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      OfferRedemptionFragment_MembersInjector.injectWalletNavigator(instance, awsSessionComponentImpl.walletNavigatorProvider.get());
      OfferRedemptionFragment_MembersInjector.injectOfferNavigator(instance, awsSessionComponentImpl.offerNavigatorProvider.get());
      OfferRedemptionFragment_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      OfferRedemptionFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      return instance;
    }

    /**
     * Follows the same presenter, logger, web launcher sequence as the event detail helper, with
     * groupDetailPresenter() as the presenter source.
     */
    private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
      GroupDetailActivity_MembersInjector.injectPresenter(instance, groupDetailPresenter());
      GroupDetailActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      GroupDetailActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * The router is the holder's only injected value. Because inject runs once per holder, every
     * holder makes its own routerProvider.get() call.
     */
    private NudgeViewHolder injectNudgeViewHolder(NudgeViewHolder instance) {
      NudgeViewHolder_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      return instance;
    }

    /**
     * The filter screen receives only a presenter from offersFilterPresenter(); no router or
     * navigator is assigned here.
     */
    private OffersFilterActivity injectOffersFilterActivity(OffersFilterActivity instance) {
      OffersFilterActivity_MembersInjector.injectPresenter(instance, offersFilterPresenter());
      return instance;
    }

    /**
     * No presenter is assigned; the in-app web launcher from the session is the only field set.
     */
    private CopyRedirectActivity injectCopyRedirectActivity(CopyRedirectActivity instance) {
      CopyRedirectActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Only the presenter from membershipsPresenter() is assigned. The cart activity below also
     * receives a router.
     */
    private MembershipsActivity injectMembershipsActivity(MembershipsActivity instance) {
      MembershipsActivity_MembersInjector.injectPresenter(instance, membershipsPresenter());
      return instance;
    }

    /**
     * The presenter is assigned before the router. If membershipsCartPresenter() throws, the
     * router is never fetched or set.
     */
    private MembershipsCartActivity injectMembershipsCartActivity(MembershipsCartActivity instance) {
      MembershipsCartActivity_MembersInjector.injectPresenter(instance, membershipsCartPresenter());
      MembershipsCartActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      return instance;
    }

    /**
     * Search takes both the router and the main navigator from the session, plus the feature
     * toggle from the app component, after its presenter from searchPresenter().
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      SearchFragment_MembersInjector.injectMainNavigator(instance, awsSessionComponentImpl.mainNavigatorProvider.get());
      SearchFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      return instance;
    }

    /**
     * Receives the onboarding and main navigators together, along with the in-app web launcher and
     * a presenter from iterableNotificationPresenter().
     */
    private IterableNotificationActivity injectIterableNotificationActivity(
        IterableNotificationActivity instance) {
      // Each value is fetched immediately before it is assigned, so a failing presenter or
      // navigator lookup leaves every later field on the activity unset.
      IterableNotificationActivity_MembersInjector.injectPresenterIterable(instance, iterableNotificationPresenter());
      IterableNotificationActivity_MembersInjector.injectOnboardingNavigator(instance, awsSessionComponentImpl.onboardingNavigatorProvider.get());
      IterableNotificationActivity_MembersInjector.injectMainNavigator(instance, awsSessionComponentImpl.mainNavigatorProvider.get());
      IterableNotificationActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }
  }
}
