/*
 * Supplies the dependencies for the home feed, offer list, my-offers and offers-near-me screens,
 * and for the card-production, delivery, activation and payment screens. Two nested
 * implementations each keep a reference to the app-wide component and to the session component.
 * They fill every field either from one of those components' providers or by building a presenter,
 * repository or coordinator with new. Control enters through the public inject overrides, which
 * hand off to private inject methods that call one static MembersInjector setter per field. None
 * of the objects built here is cached, so each injection gets its own presenter graph, while
 * provider-backed values keep whatever lifetime their providers give them.
 */
package com.meltatro.student.di.component;
import com.meltatro.student.coordinator.user.DeliveryFlowCoordinator;
import com.meltatro.student.di.module.AppModule_ProvideHorizontalViewTrackerFactory;
import com.meltatro.student.repos.AddressRepository;
import com.meltatro.student.repos.CampusValidationRepository;
import com.meltatro.student.ui.activation.ActivationSuccessActivity;
import com.meltatro.student.ui.activation.ActivationSuccessPresenter;
import com.meltatro.student.ui.activation.AdditionalInfoActivity;
import com.meltatro.student.ui.activation.AdditionalInfoActivity_MembersInjector;
import com.meltatro.student.ui.activation.AdditionalInfoPresenter;
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity;
import com.meltatro.student.ui.activation.activatecard.ActivateCardPresenter;
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsPresenter;
import com.meltatro.student.ui.customviews.OfferList;
import com.meltatro.student.ui.customviews.OfferList_MembersInjector;
import com.meltatro.student.ui.feeds.home.HomeFragment;
import com.meltatro.student.ui.feeds.home.HomeFragment_MembersInjector;
import com.meltatro.student.ui.myoffers.MyOffersFragment;
import com.meltatro.student.ui.myoffers.MyOffersFragment_MembersInjector;
import com.meltatro.student.ui.payment.PaymentConfirmationActivity;
import com.meltatro.student.ui.payment.PaymentConfirmationPresenter;
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity;
import com.meltatro.student.ui.payment.campusaddressentry.CampusValidationPresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsPresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNamePresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfiePresenter;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryPresenter;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoPresenter;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity_MembersInjector;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressEntryPresenter;
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity;
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity_MembersInjector;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity_MembersInjector;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity_MembersInjector;

// This file is one section of the generated dependency-injection component. It holds the
// injection wiring for the item list, offers and payment-flow screens; the rest of the
// component lives in other sections. Members used here but declared elsewhere:
//   private static final class AppComponentImpl implements AppComponent
//   private static final class AwsSessionComponentImpl implements AwsSessionComponent
//   private HomePresenter homePresenter()
//   private MyOffersPresenter myOffersPresenter()
//   private OffersNearMePresenter offersNearMePresenter()
//   private ActivateCardActivity injectActivateCardActivity(ActivateCardActivity instance)
//   private CampusDeliveryActivity injectCampusDeliveryActivity(CampusDeliveryActivity instance)
//   private ActivationSuccessActivity injectActivationSuccessActivity(ActivationSuccessActivity instance)
//   private PaymentConfirmationActivity injectPaymentConfirmationActivity(PaymentConfirmationActivity instance)
//   private CardProductionOrderSummaryActivity injectCardProductionOrderSummaryActivity(CardProductionOrderSummaryActivity instance)
//   private DeliveryOptionsActivity injectDeliveryOptionsActivity(DeliveryOptionsActivity instance)
//   private CardProductionConfirmDetailsActivity injectCardProductionConfirmDetailsActivity(CardProductionConfirmDetailsActivity instance)
//   private ArrangeDeliveryErrorActivity injectArrangeDeliveryErrorActivity(ArrangeDeliveryErrorActivity instance)
//   private PaymentAdditionalInfoActivity injectPaymentAdditionalInfoActivity(PaymentAdditionalInfoActivity instance)
public final class DaggerAppComponent {
  /**
   * Injects the offer-browsing screens, reading app-wide singletons such as the Kinesis
   * broadcaster and feature toggle from appComponentImpl and per-session objects such as
   * repositories and the router from awsSessionComponentImpl.
   */
  private static final class ItemsComponentImpl implements ItemsComponent {
    /**
     * App-level parent; every app-wide provider below is reached through this reference, so it
     * must be set before any inject method runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Session-level parent; it supplies the router, navigators, offer repositories and interaction
     * event factory used by all four screens.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;

    /**
     * Assigns seven fields in a fixed order, starting with a freshly built presenter from
     * homePresenter(). Each remaining value is fetched from a session provider at the moment of
     * injection. Because of that, a fragment injected after a new session component exists
     * receives that session's objects.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomePresenter(instance, homePresenter());
      HomeFragment_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      HomeFragment_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      HomeFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      HomeFragment_MembersInjector.injectOffersRepo(instance, awsSessionComponentImpl.offersRepoProvider.get());
      HomeFragment_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      HomeFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      return instance;
    }

    /**
     * Injects the custom offer list view, which draws on both parents. It uses the app side for
     * analytics, logging, the indicator rule and the feature toggle, and the session side for the
     * offer repositories and the event factory.
     */
    private OfferList injectOfferList(OfferList instance) {
      OfferList_MembersInjector.injectOffersRepo(instance, awsSessionComponentImpl.offersRepoProvider.get());
      OfferList_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      OfferList_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      OfferList_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      OfferList_MembersInjector.injectOfferIndicatorRule(instance, appComponentImpl.offerIndicatorRuleProvider.get());
      // The tracker is not read from a stored provider; the module's provide method is called
      // directly with appModule on every OfferList injection.
      OfferList_MembersInjector.injectHorizontalViewTracker(instance, AppModule_ProvideHorizontalViewTrackerFactory.provideHorizontalViewTracker(appComponentImpl.appModule));
      OfferList_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      OfferList_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      return instance;
    }

    /**
     * Injects only the router and a presenter; the presenter comes from myOffersPresenter(), so
     * each injected fragment gets its own presenter object.
     */
    private MyOffersFragment injectMyOffersFragment(MyOffersFragment instance) {
      MyOffersFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      MyOffersFragment_MembersInjector.injectMyOffersPresenter(instance, myOffersPresenter());
      return instance;
    }

    /**
     * Injects the map or list screen with a newly built presenter, plus the shared my-offers
     * repository and router taken from the session providers.
     */
    private OffersNearMeActivity injectOffersNearMeActivity(OffersNearMeActivity instance) {
      OffersNearMeActivity_MembersInjector.injectOffersNearMePresenter(instance, offersNearMePresenter());
      OffersNearMeActivity_MembersInjector.injectMyOffersRepository(instance, awsSessionComponentImpl.myOffersRepositoryProvider.get());
      OffersNearMeActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      return instance;
    }

    /**
     * The filter screen needs only event reporting: an interaction event factory from the session
     * and the Kinesis broadcaster from the app component.
     */
    private OffersNearMeFilterActivity injectOffersNearMeFilterActivity(
        OffersNearMeFilterActivity instance) {
      OffersNearMeFilterActivity_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      OffersNearMeFilterActivity_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Injects the same two event-reporting fields as the filter screen, but sets the broadcaster
     * before the factory; each setter writes a separate field, so the order has no effect on the
     * result.
     */
    private OffersNearMeFilterSearchActivity injectOffersNearMeFilterSearchActivity(
        OffersNearMeFilterSearchActivity instance) {
      OffersNearMeFilterSearchActivity_MembersInjector.injectKinesisBroadcaster(instance, appComponentImpl.kinesisBroadcasterProvider.get());
      OffersNearMeFilterSearchActivity_MembersInjector.injectInteractionEventFactory(instance, awsSessionComponentImpl.interactionEventFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects the card purchase, delivery-address, card-production, activation and payment screens.
   * Its factory methods build presenters and their collaborators with new on every call, combining
   * session objects with the app-wide card production store and broadcaster.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    /**
     * App-level parent; this is the source of cardProductionStoreProvider,
     * kinesisBroadcasterProvider and provideLoggerProvider, which the factories below share.
     */
    private final AppComponentImpl appComponentImpl;

    private final AwsSessionComponentImpl awsSessionComponentImpl;

    private final PaymentComponentImpl paymentComponentImpl = this;

    /**
     * Stores both parents and builds nothing eagerly. Every inject path dereferences these two
     * references, so a null argument would surface as a NullPointerException on the first
     * injection instead of here.
     */
    private PaymentComponentImpl(AppComponentImpl appComponentImpl,
        AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;


    }

    /**
     * Each inject override passes the activity to its private inject method and discards the
     * returned instance, because the injection works by mutating the activity's fields.
     */
    @Override
    public void inject(HomeAddressActivity homeAddressActivity) {
      injectHomeAddressActivity(homeAddressActivity);
    }

    @Override
    public void inject(CardProductionNameActivity cardProductionNameActivity) {
      injectCardProductionNameActivity(cardProductionNameActivity);
    }

    @Override
    public void inject(CardProductionSelfieActivity cardProductionSelfieActivity) {
      injectCardProductionSelfieActivity(cardProductionSelfieActivity);
    }

    @Override
    public void inject(AdditionalInfoActivity additionalInfoActivity) {
      injectAdditionalInfoActivity(additionalInfoActivity);
    }

    /**
     * The activation, campus delivery, success, confirmation, order summary, delivery options,
     * confirm details, error and payment-info overrides delegate the same way to their matching
     * private inject methods.
     */
    @Override
    public void inject(ActivateCardActivity activateCardActivity) {
      injectActivateCardActivity(activateCardActivity);
    }

    @Override
    public void inject(CampusDeliveryActivity campusDeliveryActivity) {
      injectCampusDeliveryActivity(campusDeliveryActivity);
    }

    @Override
    public void inject(ActivationSuccessActivity activationSuccessActivity) {
      injectActivationSuccessActivity(activationSuccessActivity);
    }

    @Override
    public void inject(PaymentConfirmationActivity paymentConfirmationActivity) {
      injectPaymentConfirmationActivity(paymentConfirmationActivity);
    }

    @Override
    public void inject(CardProductionOrderSummaryActivity cardProductionOrderSummaryActivity) {
      injectCardProductionOrderSummaryActivity(cardProductionOrderSummaryActivity);
    }

    @Override
    public void inject(DeliveryOptionsActivity deliveryOptionsActivity) {
      injectDeliveryOptionsActivity(deliveryOptionsActivity);
    }

    @Override
    public void inject(
        CardProductionConfirmDetailsActivity cardProductionConfirmDetailsActivity) {
      injectCardProductionConfirmDetailsActivity(cardProductionConfirmDetailsActivity);
    }

    @Override
    public void inject(ArrangeDeliveryErrorActivity arrangeDeliveryErrorActivity) {
      injectArrangeDeliveryErrorActivity(arrangeDeliveryErrorActivity);
    }

    @Override
    public void inject(PaymentAdditionalInfoActivity paymentAdditionalInfoActivity) {
      injectPaymentAdditionalInfoActivity(paymentAdditionalInfoActivity);
    }

    /**
     * Builds a new HomeAddressEntryPresenter for this activity and reads the router, the user
     * navigator and the card production store from providers. The activity therefore ends up
     * holding the store directly as well as through its presenter.
     */
    private HomeAddressActivity injectHomeAddressActivity(
        HomeAddressActivity instance) {
      HomeAddressActivity_MembersInjector.injectPresenter(instance, homeAddressEntryPresenter());
      HomeAddressActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      HomeAddressActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      HomeAddressActivity_MembersInjector.injectCardProductionStore(instance, appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }

    /**
     * Sets the router before the presenter; each call writes its own field, so the order only
     * changes when cardProductionNamePresenter() and its DeliveryFlowCoordinator get built
     * relative to the router lookup.
     */
    private CardProductionNameActivity injectCardProductionNameActivity(
        CardProductionNameActivity instance) {
      CardProductionNameActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      CardProductionNameActivity_MembersInjector.injectCardProductionPresenter(instance, cardProductionNamePresenter());
      CardProductionNameActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      CardProductionNameActivity_MembersInjector.injectCardProductionStore(instance, appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }

    /**
     * Gives the selfie activity a logger from the app component alongside its presenter, router
     * and navigator; the presenter receives a logger from the same provider.
     */
    private CardProductionSelfieActivity injectCardProductionSelfieActivity(
        CardProductionSelfieActivity instance) {
      CardProductionSelfieActivity_MembersInjector.injectPresenter(instance, cardProductionSelfiePresenter());
      CardProductionSelfieActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      CardProductionSelfieActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      CardProductionSelfieActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Needs just a presenter and the user navigator; every data dependency of the screen goes
     * through additionalInfoPresenter().
     */
    private AdditionalInfoActivity injectAdditionalInfoActivity(AdditionalInfoActivity instance) {
      AdditionalInfoActivity_MembersInjector.injectPresenter(instance, additionalInfoPresenter());
      AdditionalInfoActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Wraps a fresh result of the session's addressApi() call; with no caching, two callers get
     * two separate repositories.
     */
    private AddressRepository addressRepository() {
      return new AddressRepository(awsSessionComponentImpl.addressApi());
    }

    /**
     * Combines the session's user navigator with a buyCardCoordinator() result; each presenter
     * that needs delivery routing calls this and so gets its own coordinator.
     */
    private DeliveryFlowCoordinator deliveryFlowCoordinator() {
      return new DeliveryFlowCoordinator(awsSessionComponentImpl.userNavigatorProvider.get(), awsSessionComponentImpl.buyCardCoordinator());
    }

    /**
     * One call builds one AddressRepository and one DeliveryFlowCoordinator, then reads four
     * provider values. The constructor argument order must match HomeAddressEntryPresenter's
     * parameters, since several of them come from providers of different types.
     */
    private HomeAddressEntryPresenter homeAddressEntryPresenter() {
      return new HomeAddressEntryPresenter(addressRepository(), deliveryFlowCoordinator(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.cardProductionStoreProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }

    /**
     * Builds the name-step presenter from the user profile repository, a new delivery coordinator,
     * event reporting and the card production store that carries the order's data.
     */
    private CardProductionNamePresenter cardProductionNamePresenter() {
      return new CardProductionNamePresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), deliveryFlowCoordinator(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * Unlike the name and address presenters, it takes buyCardCoordinator() directly rather than
     * going through a DeliveryFlowCoordinator, and it also receives the app logger.
     */
    private CardProductionSelfiePresenter cardProductionSelfiePresenter() {
      return new CardProductionSelfiePresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), appComponentImpl.provideLoggerProvider.get(), awsSessionComponentImpl.buyCardCoordinator(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * Builds the activation-side presenter from session-built activation objects, namely the
     * repository and flow coordinator, plus profile and event-reporting dependencies.
     */
    private AdditionalInfoPresenter additionalInfoPresenter() {
      return new AdditionalInfoPresenter(awsSessionComponentImpl.activationRepository(), awsSessionComponentImpl.activationFlowCoordinator(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Combines a card activation repository with the profile and offer repositories and an
     * activation flow coordinator, each obtained from the session component on this call.
     */
    private ActivateCardPresenter activateCardPresenter() {
      return new ActivateCardPresenter(awsSessionComponentImpl.cardActivationRepository(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.offerRepositoryProvider.get(), awsSessionComponentImpl.activationFlowCoordinator());
    }

    /**
     * Wraps the session's institution API result in a new repository on each call.
     */
    private CampusValidationRepository campusValidationRepository() {
      return new CampusValidationRepository(awsSessionComponentImpl.institutionApi());
    }

    /**
     * One call creates two new collaborators, a campus validation repository and a delivery
     * coordinator, then adds four provider values including the card production store.
     */
    private CampusValidationPresenter campusValidationPresenter() {
      return new CampusValidationPresenter(campusValidationRepository(), deliveryFlowCoordinator(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * The simplest presenter here; it depends only on the session's user profile repository.
     */
    private ActivationSuccessPresenter activationSuccessPresenter() {
      return new ActivationSuccessPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }

    /**
     * Builds the confirmation presenter around the session's payment coordinator, with profile and
     * event-reporting dependencies.
     */
    private PaymentConfirmationPresenter paymentConfirmationPresenter() {
      return new PaymentConfirmationPresenter(awsSessionComponentImpl.paymentCoordinator(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Has the widest constructor in the group: payment service, payment coordinator, profile
     * repository, event factory, broadcaster, an FB event logger from the session and the card
     * production store, in that order.
     */
    private CardProductionOrderSummaryPresenter cardProductionOrderSummaryPresenter() {
      return new CardProductionOrderSummaryPresenter(awsSessionComponentImpl.paymentServiceProvider.get(), awsSessionComponentImpl.paymentCoordinator(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), awsSessionComponentImpl.fbEventLogger(), appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * Mixes the payment service and a buy-card coordinator with the card production store, so a
     * delivery choice made on this screen can be held in the store that later presenters also
     * read.
     */
    private DeliveryOptionsPresenter deliveryOptionsPresenter() {
      return new DeliveryOptionsPresenter(awsSessionComponentImpl.paymentServiceProvider.get(), awsSessionComponentImpl.buyCardCoordinator(), appComponentImpl.cardProductionStoreProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Takes its arguments in a different order from the other presenters, with event reporting
     * first. Keep this order in line with the constructor's parameters if either one changes.
     */
    private CardProductionConfirmDetailsPresenter cardProductionConfirmDetailsPresenter() {
      return new CardProductionConfirmDetailsPresenter(awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), awsSessionComponentImpl.buyCardCoordinator(), appComponentImpl.cardProductionStoreProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }

    /**
     * Builds a new AddressRepository through addressRepository(), so this presenter and a
     * HomeAddressEntryPresenter never share a repository object.
     */
    private PaymentAdditionalInfoPresenter paymentAdditionalInfoPresenter() {
      return new PaymentAdditionalInfoPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), addressRepository(), appComponentImpl.cardProductionStoreProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
  }
}
