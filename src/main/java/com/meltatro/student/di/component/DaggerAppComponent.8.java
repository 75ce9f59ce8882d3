/*
 * Wires screens to their collaborators. Each nested implementation covers one feature area
 * (payment, settings, web view, wallet, verification) and fills an activity's or fragment's fields
 * by calling the matching *_MembersInjector static setters. Values come from two parent objects
 * that each implementation keeps. AppComponentImpl supplies app-wide items such as local storage,
 * logger and kinesisBroadcasterProvider. AwsSessionComponentImpl supplies session items such as
 * the router, navigators and user profile repository. Presenters are built with new on every
 * injection, while other values come from provider get() calls whose caching the parents decide,
 * so a screen must go through inject before it touches those fields.
 */
package com.meltatro.student.di.component;

import com.meltatro.student.di.module.AppModule_ProvideViewTrackerFactory;
import com.meltatro.student.repos.AccountDeletionRepository;
import com.meltatro.student.repos.CouponsRepository;
import com.meltatro.student.ui.activation.ActivationSuccessActivity;
import com.meltatro.student.ui.activation.ActivationSuccessActivity_MembersInjector;
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity;
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity_MembersInjector;
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity;
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity_MembersInjector;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity_MembersInjector;
import com.meltatro.student.ui.customviews.webview.WebViewActivity;
import com.meltatro.student.ui.payment.PaymentConfirmationActivity;
import com.meltatro.student.ui.payment.PaymentConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity;
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity_MembersInjector;
import com.meltatro.student.ui.settings.SettingsFragment;
import com.meltatro.student.ui.settings.SettingsFragment_MembersInjector;
import com.meltatro.student.ui.settings.SettingsPresenter;
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionActivity;
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionActivity_MembersInjector;
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionPresenter;
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferenceFragment;
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferenceFragment_MembersInjector;
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferencePresenter;
import com.meltatro.student.ui.settings.debug.DebugMenuFragment;
import com.meltatro.student.ui.settings.debug.DebugMenuFragment_MembersInjector;
import com.meltatro.student.ui.wallet.WalletFragment;
import com.meltatro.student.ui.wallet.WalletFragment_MembersInjector;
import com.meltatro.student.ui.wallet.WalletPresenter;
import com.meltatro.student.ui.wallet.card.CardFragment;
import com.meltatro.student.ui.wallet.card.CardFragment_MembersInjector;
import com.meltatro.student.ui.wallet.card.CardPresenter;
import com.meltatro.student.ui.wallet.cardlist.AddDetailsActivity;
import com.meltatro.student.ui.wallet.cardlist.AddDetailsActivity_MembersInjector;
import com.meltatro.student.ui.wallet.cardlist.AddDetailsPresenter;
import com.meltatro.student.ui.wallet.cardlist.CardListFragment;
import com.meltatro.student.ui.wallet.cardlist.CardListFragment_MembersInjector;
import com.meltatro.student.ui.wallet.cardlist.CardListPresenter;
import com.meltatro.student.ui.wallet.coupons.CouponsFragment;
import com.meltatro.student.ui.wallet.coupons.CouponsFragment_MembersInjector;
import com.meltatro.student.ui.wallet.coupons.CouponsPresenter;

/**
 * Holds the component implementations as private static nested classes. They have no implicit
 * outer instance, so each one receives both parents explicitly and can only be created from within
 * this class.
 */
public final class DaggerAppComponent {
  /**
   * Injects the card activation, card production, delivery and payment confirmation screens. Every
   * inject method sets the instance's fields through its *_MembersInjector and then returns the
   * same instance it was given.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    /**
     * App-wide parent, read by direct field access for cardProductionStoreProvider,
     * provideLoggerProvider, provideFirebaseAnalyticsProvider and localStorage().
     */
    private final AppComponentImpl appComponentImpl;
    /**
     * Session parent, read for routerProvider, userNavigatorProvider, passIDNavigatorProvider,
     * buyCardNavigatorProvider, inAppWebLauncherProvider and the coordinators.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;
    /**
     * The router and navigator come from this component's session parent. An activity injected
     * through a component built on a different AwsSessionComponentImpl therefore gets that
     * session's objects.
     */
    private ActivateCardActivity injectActivateCardActivity(ActivateCardActivity instance) {
      ActivateCardActivity_MembersInjector.injectPresenter(instance, activateCardPresenter());
      ActivateCardActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      ActivateCardActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }
    private CampusDeliveryActivity injectCampusDeliveryActivity(CampusDeliveryActivity instance) {
      CampusDeliveryActivity_MembersInjector.injectPresenter(instance, campusValidationPresenter());
      CampusDeliveryActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      // CampusDeliveryActivity, CardProductionOrderSummaryActivity and DeliveryOptionsActivity all
      // read the same cardProductionStoreProvider. If that provider hands back one object, the
      // three screens see the same store contents.
      CampusDeliveryActivity_MembersInjector.injectCardProductionStore(instance, appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }
    private ActivationSuccessActivity injectActivationSuccessActivity(ActivationSuccessActivity instance) {
      ActivationSuccessActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      ActivationSuccessActivity_MembersInjector.injectPresenter(instance, activationSuccessPresenter());
      ActivationSuccessActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }
    /**
     * This screen receives three navigation objects (router, user navigator, PassID navigator)
     * plus local storage and an upsell coordinator. That is more than the activation screens,
     * which take only a router and a user navigator.
     */
    private PaymentConfirmationActivity injectPaymentConfirmationActivity(PaymentConfirmationActivity instance) {
      PaymentConfirmationActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      PaymentConfirmationActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      PaymentConfirmationActivity_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      PaymentConfirmationActivity_MembersInjector.injectPresenter(instance, paymentConfirmationPresenter());
      PaymentConfirmationActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      // upsellCoordinator() is a method call on the session parent rather than a provider field,
      // so it runs again for every injection.
      PaymentConfirmationActivity_MembersInjector.injectUpsellCoordinator(instance, awsSessionComponentImpl.upsellCoordinator());
      return instance;
    }
    /**
     * Has the widest set of dependencies in this component: eight fields mixing app-wide items
     * (store, logger, analytics, storage) with session items (navigator, web launcher, payment
     * coordinator).
     */
    private CardProductionOrderSummaryActivity injectCardProductionOrderSummaryActivity(
        CardProductionOrderSummaryActivity instance) {
      CardProductionOrderSummaryActivity_MembersInjector.injectCardProductionStore(instance, appComponentImpl.cardProductionStoreProvider.get());
      CardProductionOrderSummaryActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      CardProductionOrderSummaryActivity_MembersInjector.injectPresenter(instance, cardProductionOrderSummaryPresenter());
      CardProductionOrderSummaryActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      CardProductionOrderSummaryActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      // Like upsellCoordinator(), paymentCoordinator() is invoked per injection instead of going
      // through a provider's get().
      CardProductionOrderSummaryActivity_MembersInjector.injectPaymentCoordinator(instance, awsSessionComponentImpl.paymentCoordinator());
      CardProductionOrderSummaryActivity_MembersInjector.injectFirebaseAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      CardProductionOrderSummaryActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }
    /**
     * The delivery and confirm-details screens navigate with buyCardNavigatorProvider, whereas the
     * activation and confirmation screens use userNavigatorProvider.
     */
    private DeliveryOptionsActivity injectDeliveryOptionsActivity(DeliveryOptionsActivity instance) {
      DeliveryOptionsActivity_MembersInjector.injectDeliveryOptionsPresenter(instance, deliveryOptionsPresenter());
      DeliveryOptionsActivity_MembersInjector.injectBuyCardNavigator(instance, awsSessionComponentImpl.buyCardNavigatorProvider.get());
      DeliveryOptionsActivity_MembersInjector.injectCardProductionStore(instance, appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }
    private CardProductionConfirmDetailsActivity injectCardProductionConfirmDetailsActivity(
        CardProductionConfirmDetailsActivity instance) {
      CardProductionConfirmDetailsActivity_MembersInjector.injectPresenter(instance, cardProductionConfirmDetailsPresenter());
      CardProductionConfirmDetailsActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.buyCardNavigatorProvider.get());
      CardProductionConfirmDetailsActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      return instance;
    }
    /**
     * Needs only the in-app web launcher, so injection sets a single field and no presenter.
     */
    private ArrangeDeliveryErrorActivity injectArrangeDeliveryErrorActivity(
        ArrangeDeliveryErrorActivity instance) {
      ArrangeDeliveryErrorActivity_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }
    /**
     * Sets only a presenter, taken from paymentAdditionalInfoPresenter() at injection time.
     */
    private PaymentAdditionalInfoActivity injectPaymentAdditionalInfoActivity(
        PaymentAdditionalInfoActivity instance) {
      PaymentAdditionalInfoActivity_MembersInjector.injectPresenter(instance, paymentAdditionalInfoPresenter());
      return instance;
    }
  }
  /**
   * Injects the settings, data preference, debug menu and account deletion screens. It builds
   * their presenters from the two parents held here.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AwsSessionComponentImpl awsSessionComponentImpl;
    /**
     * The private constructor means only this class creates the component. Both parents must be
     * non-null in practice, since every factory and inject method dereferences them.
     */
    private  SettingsComponentImpl(AppComponentImpl appComponentImpl, AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }
    /**
     * Creates a new presenter on every call. injectDataSettingsPreferenceFragment also asks
     * featureToggleProvider for the fragment's own field, so presenter and fragment each make a
     * separate get() call.
     */
    private DataSettingsPreferencePresenter dataSettingsPreferencePresenter(
        ) {
      return new DataSettingsPreferencePresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), appComponentImpl.featureToggleProvider.get());
    }
    /**
     * Each call gathers local storage, the interaction event factory, the Kinesis broadcaster and
     * the user profile repository into a new SettingsPresenter.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(appComponentImpl.localStorage(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }
    /**
     * Wraps the session's accountDeletionApi() in a new repository on every call. Nothing stores
     * it here, so each AccountDeletionPresenter is built with its own repository.
     */
    private AccountDeletionRepository accountDeletionRepository() {
      return new AccountDeletionRepository(awsSessionComponentImpl.accountDeletionApi());
    }
    /**
     * Calls accountDeletionRepository() inline, so building a presenter always builds a repository
     * too.
     */
    private AccountDeletionPresenter accountDeletionPresenter() {
      return new AccountDeletionPresenter(accountDeletionRepository(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }
    /**
     * The public inject overrides delegate to private helpers and discard the returned instance;
     * the caller's object is modified in place.
     */
    @Override
    public void inject(DataSettingsPreferenceFragment dataSettingsPreferenceFragment) {
      injectDataSettingsPreferenceFragment(dataSettingsPreferenceFragment);
    }
    @Override
    public void inject(DebugMenuFragment debugMenuFragment) {
      injectDebugMenuFragment(debugMenuFragment);
    }
    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }
    /**
     * The parameter is named deleteAccountActivity but is typed AccountDeletionActivity and routed
     * to injectAccountDeletionActivity.
     */
    @Override
    public void inject(AccountDeletionActivity deleteAccountActivity) {
      injectAccountDeletionActivity(deleteAccountActivity);
    }
    private DataSettingsPreferenceFragment injectDataSettingsPreferenceFragment(
        DataSettingsPreferenceFragment instance) {
      DataSettingsPreferenceFragment_MembersInjector.injectPresenter(instance, dataSettingsPreferencePresenter());
      DataSettingsPreferenceFragment_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      DataSettingsPreferenceFragment_MembersInjector.injectFeatureToggle(instance, appComponentImpl.featureToggleProvider.get());
      return instance;
    }
    /**
     * The debug menu gets local storage and the router only, with no presenter.
     */
    private DebugMenuFragment injectDebugMenuFragment(DebugMenuFragment instance) {
      DebugMenuFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      DebugMenuFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      return instance;
    }
    /**
     * The settings screen gets a fresh SettingsPresenter on each injection, while the router and
     * web launcher come from session providers.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectInAppWebLauncher(instance, awsSessionComponentImpl.inAppWebLauncherProvider.get());
      return instance;
    }
    private AccountDeletionActivity injectAccountDeletionActivity(AccountDeletionActivity instance) {
      AccountDeletionActivity_MembersInjector.injectAccountDeletionPresenter(instance, accountDeletionPresenter());
      return instance;
    }
  }
  /**
   * Component for the in-app web view screen. It stores both parents like its siblings.
   */
  private static final class WebViewComponentImpl implements WebViewComponent {
    private final WebViewComponentImpl webViewComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AwsSessionComponentImpl awsSessionComponentImpl;
    private  WebViewComponentImpl(AppComponentImpl appComponentImpl, AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }
    /**
     * The body is empty, so calling this sets no fields on the WebViewActivity.
     */
    @Override
    public void inject(WebViewActivity webViewActivity) {
    }
  }
  /**
   * Injects the wallet, card list, single card, coupons and add-details screens. Most presenters
   * here combine a session repository with the interaction event factory and the Kinesis
   * broadcaster.
   */
  private static final class WalletComponentImpl implements WalletComponent {
    private final WalletComponentImpl walletComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AwsSessionComponentImpl awsSessionComponentImpl;
    private  WalletComponentImpl(AppComponentImpl appComponentImpl, AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }
    /**
     * Builds a new WalletPresenter from just the interaction event factory and the broadcaster.
     */
    private WalletPresenter walletPresenter() {
      return new WalletPresenter(awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
    private CardListPresenter cardListPresenter() {
      // Passes eight collaborators, including provideUserPoolProvider and both navigators.
      // injectCardListFragment also fetches passIDNavigatorProvider and userNavigatorProvider for
      // the fragment, so those providers are asked twice per injection.
      return new CardListPresenter(awsSessionComponentImpl.cardRepository(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), appComponentImpl.localStorage(), awsSessionComponentImpl.provideUserPoolProvider.get(), awsSessionComponentImpl.passIDNavigatorProvider.get(), awsSessionComponentImpl.userNavigatorProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
    private CardPresenter cardPresenter() {
      // cardRepository() is a session method, so each CardPresenter receives whatever that call
      // returns at the moment of injection.
      return new CardPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.cardRepository(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
    /**
     * Creates a new repository around the coupons service and logger on every call.
     */
    private CouponsRepository couponsRepository() {
      return new CouponsRepository(awsSessionComponentImpl.couponsServiceProvider.get(), appComponentImpl.provideLoggerProvider.get());
    }
    private CouponsPresenter couponsPresenter() {
      // Calls couponsRepository() inline, so each CouponsPresenter gets its own repository, and
      // provideLoggerProvider is asked twice, once for the presenter and once for the repository.
      return new CouponsPresenter(appComponentImpl.provideLoggerProvider.get(), couponsRepository(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.acknowledgeNudgeRepositoryProvider.get(), awsSessionComponentImpl.passIDNavigatorProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
    private AddDetailsPresenter addDetailsPresenter() {
      // Needs only the user profile repository.
      return new AddDetailsPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }
    @Override
    public void inject(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }
    @Override
    public void inject(CardListFragment cardListFragment) {
      injectCardListFragment(cardListFragment);
    }
    @Override
    public void inject(CardFragment cardFragment) {
      injectCardFragment(cardFragment);
    }
    @Override
    public void inject(CouponsFragment couponsFragment) {
      injectCouponsFragment(couponsFragment);
    }
    @Override
    public void inject(AddDetailsActivity addDetailsActivity) {
      injectAddDetailsActivity(addDetailsActivity);
    }
    /**
     * The wallet screen gets the router, a new WalletPresenter and local storage.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      WalletFragment_MembersInjector.injectPresenter(instance, walletPresenter());
      WalletFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }
    private CardListFragment injectCardListFragment(CardListFragment instance) {
      // The presenter is created before the router and navigators are fetched. The navigators used
      // here come from the same providers the presenter already drew on.
      CardListFragment_MembersInjector.injectPresenter(instance, cardListPresenter());
      CardListFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      CardListFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      CardListFragment_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }
    private CardFragment injectCardFragment(CardFragment instance) {
      // localStorage() is invoked per injection, and the card screen also gets a fresh
      // CardPresenter.
      CardFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      CardFragment_MembersInjector.injectCardPresenter(instance, cardPresenter());
      return instance;
    }
    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      CouponsFragment_MembersInjector.injectPresenter(instance, couponsPresenter());
      CouponsFragment_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      CouponsFragment_MembersInjector.injectPassIDNavigator(instance, awsSessionComponentImpl.passIDNavigatorProvider.get());
      // The view tracker is not cached in a provider field; the module factory's static method is
      // called with appComponentImpl.appModule on each coupons injection.
      CouponsFragment_MembersInjector.injectViewTracker(instance, AppModule_ProvideViewTrackerFactory.provideViewTracker(appComponentImpl.appModule));
      return instance;
    }
    /**
     * Sets only the add-details presenter.
     */
    private AddDetailsActivity injectAddDetailsActivity(AddDetailsActivity instance) {
      AddDetailsActivity_MembersInjector.injectAddDetailsPresenter(instance, addDetailsPresenter());
      return instance;
    }
  }
  /**
   * Verification component, holding the same app-wide and session parent references as its sibling
   * implementations.
   */
  private static final class VerificationComponentImpl implements VerificationComponent {
    private final VerificationComponentImpl verificationComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AwsSessionComponentImpl awsSessionComponentImpl;
  }
}
