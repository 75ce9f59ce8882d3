/*
 * Assembles the application-wide dependency graph. A builder yields AppComponentImpl, whose
 * constructor wires AppModule factories into providers; most are wrapped in Dagger's DoubleCheck,
 * so each such object is created on first use and then reused. AppComponentImpl serves the logger
 * and local storage directly, fills the fields of an AppStartActivity, and opens
 * AwsSessionComponentImpl instances through plus. Each session component keeps a reference to its
 * parent so it can reach app-level providers, and builds its own Retrofit-backed APIs,
 * repositories and coordinators from the three session modules. Every provider field must be
 * assigned in initialize before any accessor or injection runs, and both constructors ensure this
 * by calling initialize last.
 */
package com.meltatro.student.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.meltatro.student.App;
import com.meltatro.student.FeatureToggle;
import com.meltatro.student.MainActivity;
import com.meltatro.student.MainActivity_MembersInjector;
import com.meltatro.student.Router;
import com.meltatro.student.Router_Factory;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.appstart.update.ui.UpdateAppActivity;
import com.meltatro.student.appstart.update.ui.UpdateAppActivity_MembersInjector;
import com.meltatro.student.coordinator.DiscoverCoordinator;
import com.meltatro.student.coordinator.MainNavigator;
import com.meltatro.student.coordinator.OfferCoordinator;
import com.meltatro.student.coordinator.OfferNavigator;
import com.meltatro.student.coordinator.OfferNavigator_Factory;
import com.meltatro.student.coordinator.VerificationCoordinator;
import com.meltatro.student.coordinator.appstart.AppStartCoordinator;
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator;
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator;
import com.meltatro.student.coordinator.appstart.UpdateAppNavigator_Factory;
import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator;
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator_Factory;
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator;
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator;
import com.meltatro.student.coordinator.onboarding.cognito.CognitoFlowCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.DataPreferenceCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.LoginCoordinator;
import com.meltatro.student.coordinator.onboarding.cognito.SignUpCoordinator;
import com.meltatro.student.coordinator.passid.PassCoordinator;
import com.meltatro.student.coordinator.passid.PassIDNavigator;
import com.meltatro.student.coordinator.passid.PassIDNavigator_Factory;
import com.meltatro.student.coordinator.payment.PaymentCoordinator;
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator;
import com.meltatro.student.coordinator.user.DeliveryFlowCoordinator;
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator;
import com.meltatro.student.coordinator.user.UserNavigator;
import com.meltatro.student.coordinator.user.UserNavigator_Factory;
import com.meltatro.student.coordinator.user.VerificationFlowCoordinator;
import com.meltatro.student.coordinator.wallet.WalletNavigator;
import com.meltatro.student.coordinator.wallet.WalletNavigator_Factory;
import com.meltatro.student.di.module.AppModule;
import com.meltatro.student.di.module.AppModule_CardProductionStoreFactory;
import com.meltatro.student.di.module.AppModule_FeatureToggleFactory;
import com.meltatro.student.di.module.AppModule_IterableNotificationRepositoryFactory;
import com.meltatro.student.di.module.AppModule_MembershipCartStoreFactory;
import com.meltatro.student.di.module.AppModule_NotificationManagerFactory;
import com.meltatro.student.di.module.AppModule_OfferIndicatorRuleFactory;
import com.meltatro.student.di.module.AppModule_PassIdDataStoreFactory;
import com.meltatro.student.di.module.AppModule_ProvideAppFactory;
import com.meltatro.student.di.module.AppModule_ProvideConnectivityFactory;
import com.meltatro.student.di.module.AppModule_ProvideConnectivityManagerFactory;
import com.meltatro.student.di.module.AppModule_ProvideContextFactory;
import com.meltatro.student.di.module.AppModule_ProvideErrorParserFactory;
import com.meltatro.student.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.meltatro.student.di.module.AppModule_ProvideGsonFactory;
import com.meltatro.student.di.module.AppModule_ProvideHorizontalViewTrackerFactory;
import com.meltatro.student.di.module.AppModule_ProvideLoggerFactory;
import com.meltatro.student.di.module.AppModule_ProvideSearchStoreFactory;
import com.meltatro.student.di.module.AppModule_ProvideViewTrackerFactory;
import com.meltatro.student.di.module.AwsSessionModule;
import com.meltatro.student.di.module.AwsSessionModule_AcknowledgeNudgeApiFactory;
import com.meltatro.student.di.module.AwsSessionModule_ActivationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_AddressServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_BundleServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CardActivationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CardServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_CouponsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_DeleteAccountServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_EmailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_EventServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory;
import com.meltatro.student.di.module.AwsSessionModule_ForgotPasswordServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_GroupsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_HomeFeedServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_InstitutionListServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemDetailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemFeedServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ItemsServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_IterableJWTTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_JwtTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_MvFlowServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_NewVerificationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_OffersNearMeServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PassIdServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PaymentServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_PaymentStripeServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_ProvideAppLifecycleObserverFactory;
import com.meltatro.student.di.module.AwsSessionModule_RefreshJwtTokenServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_RetryAttemptServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_SignUpEnterEmailPresenterFactory;
import com.meltatro.student.di.module.AwsSessionModule_SsoServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UnauthenticatedCourseDetailServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_UserProfileServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_VerificationServiceFactory;
import com.meltatro.student.di.module.AwsSessionModule_WelcomePresenterFactory;
import com.meltatro.student.di.module.CoordinatorModule;
import com.meltatro.student.di.module.CoordinatorModule_AppStartCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_CognitoFlowCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_CreateAccountCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_DeepLinkCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_DiscoverCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_ForgotPasswordCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_InteractionEventFactoryFactory;
import com.meltatro.student.di.module.CoordinatorModule_LoginCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_MainNavigatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_OnboardingCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_OnboardingNavigatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_SignUpCoordinatorFactory;
import com.meltatro.student.di.module.CoordinatorModule_VerificationCoordinatorFactory;
import com.meltatro.student.di.module.RetrofitModule;
import com.meltatro.student.di.module.RetrofitModule_AccountDeletionJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_GenericRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_ItemFeedJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_JwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_MvFlowRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_NewGenericJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_NewVerificationRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_PaymentsRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_ProvideApiEnvironmentFactory;
import com.meltatro.student.di.module.RetrofitModule_ProvideUserPoolFactory;
import com.meltatro.student.di.module.RetrofitModule_RefreshJwtRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_SsoRetrofitFactory;
import com.meltatro.student.di.module.RetrofitModule_UnauthenticatedRetrofitCommonFactory;
import com.meltatro.student.di.module.RetrofitModule_UnauthenticatedRetrofitFactory;
import com.meltatro.student.handler.ApiEnvironment;
import com.meltatro.student.interactions.events.InteractionEventFactory;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster;
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster_Factory;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster;
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster_Factory;
import com.meltatro.student.interactions.social.FbEventLogger;
import com.meltatro.student.network.models.AddressApi;
import com.meltatro.student.network.services.AccountDeletionApi;
import com.meltatro.student.network.services.AcknowledgeNudgeApi;
import com.meltatro.student.network.services.ActivationApi;
import com.meltatro.student.network.services.BundleApi;
import com.meltatro.student.network.services.CardActivationApi;
import com.meltatro.student.network.services.CardApi;
import com.meltatro.student.network.services.CouponsApi;
import com.meltatro.student.network.services.CourseDetailApi;
import com.meltatro.student.network.services.EmailApi;
import com.meltatro.student.network.services.EventDetailApi;
import com.meltatro.student.network.services.ForgotPasswordApi;
import com.meltatro.student.network.services.GroupsApi;
import com.meltatro.student.network.services.HomeApi;
import com.meltatro.student.network.services.InstitutionApi;
import com.meltatro.student.network.services.ItemFeedApi;
import com.meltatro.student.network.services.ItemsApi;
import com.meltatro.student.network.services.IterableJWTTokenApi;
import com.meltatro.student.network.services.JWTTokenApi;
import com.meltatro.student.network.services.MVFlowApi;
import com.meltatro.student.network.services.NewVerificationApi;
import com.meltatro.student.network.services.OffersNearMeApi;
import com.meltatro.student.network.services.PassIdApi;
import com.meltatro.student.network.services.RefreshJWTTokenApi;
import com.meltatro.student.network.services.RetryAttemptsApi;
import com.meltatro.student.network.services.SSOApi;
import com.meltatro.student.network.services.StripePaymentApi;
import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi;
import com.meltatro.student.network.services.UserProfileApi;
import com.meltatro.student.network.services.VerificationApi;
import com.meltatro.student.repos.AccountDeletionRepository;
import com.meltatro.student.repos.AcknowledgeNudgeRepository;
import com.meltatro.student.repos.AcknowledgeNudgeRepository_Factory;
import com.meltatro.student.repos.ActivationRepository;
import com.meltatro.student.repos.ActivationRepository_Factory;
import com.meltatro.student.repos.AddressRepository;
import com.meltatro.student.repos.AwsSessionRepository;
import com.meltatro.student.repos.AwsSessionRepository_Factory;
import com.meltatro.student.repos.BundleRepository;
import com.meltatro.student.repos.CampusValidationRepository;
import com.meltatro.student.repos.CardActivationRepository;
import com.meltatro.student.repos.CardRepository;
import com.meltatro.student.repos.CardRepository_Factory;
import com.meltatro.student.repos.CouponsRepository;
import com.meltatro.student.repos.CouponsRepository_Factory;
import com.meltatro.student.repos.CourseDetailsRepository;
import com.meltatro.student.repos.EmailRepository;
import com.meltatro.student.repos.EmailRepository_Factory;
import com.meltatro.student.repos.EventRepository;
import com.meltatro.student.repos.EventRepository_Factory;
import com.meltatro.student.repos.ForgotPasswordRepository;
import com.meltatro.student.repos.ForgotPasswordRepository_Factory;
import com.meltatro.student.repos.GetJWTTokenRepository;
import com.meltatro.student.repos.GetJWTTokenRepository_Factory;
import com.meltatro.student.repos.GroupDetailRepository;
import com.meltatro.student.repos.GroupDetailRepository_Factory;
import com.meltatro.student.repos.HomeRepository;
import com.meltatro.student.repos.HomeRepository_Factory;
import com.meltatro.student.repos.InstitutionListRepository;
import com.meltatro.student.repos.InstitutionListRepository_Factory;
import com.meltatro.student.repos.IterableNotificationRepository;
import com.meltatro.student.repos.MembershipCartRepo;
import com.meltatro.student.repos.MyOffersRepository;
import com.meltatro.student.repos.MyOffersRepository_Factory;
import com.meltatro.student.repos.OfferRepository;
import com.meltatro.student.repos.OfferRepository_Factory;
import com.meltatro.student.repos.OffersRepo;
import com.meltatro.student.repos.OffersRepo_Factory;
import com.meltatro.student.repos.PassIdRepository;
import com.meltatro.student.repos.RetryAttemptsRepository;
import com.meltatro.student.repos.RetryAttemptsRepository_Factory;
import com.meltatro.student.repos.SSOVerificationRepository;
import com.meltatro.student.repos.SSOVerificationRepository_Factory;
import com.meltatro.student.repos.SearchRepo;
import com.meltatro.student.repos.SearchRepo_Factory;
import com.meltatro.student.repos.StripeRepository;
import com.meltatro.student.repos.StripeRepository_Factory;
import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository;
import com.meltatro.student.repos.UnauthenticatedUserEventInteractionRepository_Factory;
import com.meltatro.student.repos.UploadEvidenceRepository;
import com.meltatro.student.repos.UploadEvidenceRepository_Factory;
import com.meltatro.student.repos.UserInstitutionRepository;
import com.meltatro.student.repos.UserInstitutionRepository_Factory;
import com.meltatro.student.repos.UserProfileRepository;
import com.meltatro.student.repos.UserProfileRepository_Factory;
import com.meltatro.student.repos.VerificationRepository;
import com.meltatro.student.repos.VerificationRepository_Factory;
import com.meltatro.student.repos.stores.CardStore;
import com.meltatro.student.repos.stores.CardStore_Factory;
import com.meltatro.student.service.ItemDetailService;
import com.meltatro.student.service.MembershipsCartService;
import com.meltatro.student.service.PaymentService;
import com.meltatro.student.service.SignUpService;
import com.meltatro.student.service.SignUpService_Factory;
import com.meltatro.student.sharedprefs.CardProductionStore;
import com.meltatro.student.sharedprefs.MembershipCartStore;
import com.meltatro.student.sharedprefs.PassIdDataStore;
import com.meltatro.student.sharedprefs.SearchStore;
import com.meltatro.student.ui.AppStartActivity;
import com.meltatro.student.ui.AppStartActivity_MembersInjector;
import com.meltatro.student.ui.activation.ActivationSuccessActivity;
import com.meltatro.student.ui.activation.ActivationSuccessActivity_MembersInjector;
import com.meltatro.student.ui.activation.ActivationSuccessPresenter;
import com.meltatro.student.ui.activation.AdditionalInfoActivity;
import com.meltatro.student.ui.activation.AdditionalInfoActivity_MembersInjector;
import com.meltatro.student.ui.activation.AdditionalInfoPresenter;
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity;
import com.meltatro.student.ui.activation.activatecard.ActivateCardActivity_MembersInjector;
import com.meltatro.student.ui.activation.activatecard.ActivateCardPresenter;
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity;
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity_MembersInjector;
import com.meltatro.student.ui.bundle.BundleDetailsActivity;
import com.meltatro.student.ui.bundle.BundleListActivity;
import com.meltatro.student.ui.bundle.BundleListActivity_MembersInjector;
import com.meltatro.student.ui.bundle.BundleListPresenter;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationActivity_MembersInjector;
import com.meltatro.student.ui.cardpurchase.CardProductionDurationPresenter;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsActivity_MembersInjector;
import com.meltatro.student.ui.cardpurchase.DeliveryOptionsPresenter;
import com.meltatro.student.ui.customviews.OfferList;
import com.meltatro.student.ui.customviews.OfferList_MembersInjector;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher;
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher_Factory;
import com.meltatro.student.ui.customviews.webview.WebViewActivity;
import com.meltatro.student.ui.feeds.discover.DiscoverFragment;
import com.meltatro.student.ui.feeds.discover.DiscoverFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.DiscoverPresenter;
import com.meltatro.student.ui.feeds.discover.events.EventsFragment;
import com.meltatro.student.ui.feeds.discover.events.EventsFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.events.InstitutionNudgePresenter;
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity;
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.events.eventdetail.EventDetailPresenter;
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment;
import com.meltatro.student.ui.feeds.discover.groups.GroupsFragment_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.GroupDetailPresenter;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.MembershipsPresenter;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart.MembershipsCartPresenter;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary.MembershipOrderSummaryActivity;
import com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary.MembershipOrderSummaryActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity;
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationActivity_MembersInjector;
import com.meltatro.student.ui.feeds.discover.iterablenotification.IterableNotificationPresenter;
import com.meltatro.student.ui.feeds.home.HomeFragment;
import com.meltatro.student.ui.feeds.home.HomeFragment_MembersInjector;
import com.meltatro.student.ui.feeds.home.HomePresenter;
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule;
import com.meltatro.student.ui.feeds.offers.OffersFragment;
import com.meltatro.student.ui.feeds.offers.OffersFragment_MembersInjector;
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity;
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.filter.OffersFilterPresenter;
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment;
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailFragment_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.OfferDetailPresenter;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.CopyRedirectActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivityPresenter;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionActivity_MembersInjector;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragment;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragmentPresenter;
import com.meltatro.student.ui.feeds.offers.offerdetail.redemption.OfferRedemptionFragment_MembersInjector;
import com.meltatro.student.ui.feeds.recyclerview.NudgeViewHolder;
import com.meltatro.student.ui.feeds.recyclerview.NudgeViewHolder_MembersInjector;
import com.meltatro.student.ui.myoffers.MyOffersFragment;
import com.meltatro.student.ui.myoffers.MyOffersFragment_MembersInjector;
import com.meltatro.student.ui.myoffers.MyOffersPresenter;
import com.meltatro.student.ui.notifications.NotificationsIntroActivity;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencePresenter;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity;
import com.meltatro.student.ui.onboarding.datapref.DataPreferencesActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.EnterNewPasswordPresenter;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter;
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity;
import com.meltatro.student.ui.onboarding.forgotpassword.VerificationCodeSentActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.login.LoginActivity;
import com.meltatro.student.ui.onboarding.login.LoginActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.login.LoginPresenter;
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity;
import com.meltatro.student.ui.onboarding.signup.CreateAccountActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.CreateAccountPresenter;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailPresenter;
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity;
import com.meltatro.student.ui.onboarding.usertype.UserTypeActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.usertype.UserTypePresenter;
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity;
import com.meltatro.student.ui.onboarding.welcome.WelcomeActivity_MembersInjector;
import com.meltatro.student.ui.onboarding.welcome.WelcomePresenter;
import com.meltatro.student.ui.passId.LivenessActivity;
import com.meltatro.student.ui.passId.LivenessActivity_MembersInjector;
import com.meltatro.student.ui.passId.LivenessPresenter;
import com.meltatro.student.ui.passId.PassCameraWithOverLayout;
import com.meltatro.student.ui.passId.PassCameraWithOverLayout_MembersInjector;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassPhotoFaceErrorPresenter;
import com.meltatro.student.ui.passId.PassPhotoSuccessActivity;
import com.meltatro.student.ui.passId.PassPhotoSuccessActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStartScanActivity;
import com.meltatro.student.ui.passId.PassStartScanActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStartScanPresenter;
import com.meltatro.student.ui.passId.PassStepOneActivity;
import com.meltatro.student.ui.passId.PassStepOneActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepThreeActivity;
import com.meltatro.student.ui.passId.PassStepThreeActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity;
import com.meltatro.student.ui.passId.PassStepThreeCheckboxActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepTwoActivity;
import com.meltatro.student.ui.passId.PassStepTwoActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepTwoPresenter;
import com.meltatro.student.ui.passId.PassStepZeroActivity;
import com.meltatro.student.ui.passId.PassStepZeroActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassStepZeroPresenter;
import com.meltatro.student.ui.passId.PassTakePhotoActivity;
import com.meltatro.student.ui.passId.PassTakePhotoActivity_MembersInjector;
import com.meltatro.student.ui.passId.PassTakePhotoPresenter;
import com.meltatro.student.ui.passId.RetryAttemptActivity;
import com.meltatro.student.ui.passId.RetryAttemptActivity_MembersInjector;
import com.meltatro.student.ui.passId.RetryAttemptsPresenter;
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsBaseActivity;
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsBaseActivity_MembersInjector;
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsPresenter;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationActivity_MembersInjector;
import com.meltatro.student.ui.passId.declaration.TruthfulnessDeclarationPresenter;
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog;
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesDialog_MembersInjector;
import com.meltatro.student.ui.passId.guidelines.PhotoGuidelinesPresenter;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity_MembersInjector;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity_MembersInjector;
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesPresenter;
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity;
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity_MembersInjector;
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity;
import com.meltatro.student.ui.passId.referfde.PassReferToGbgFdeActivity_MembersInjector;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectActivity_MembersInjector;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckHardRejectPresenter;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectActivity_MembersInjector;
import com.meltatro.student.ui.passId.reject.photocheck.PhotoCheckRejectPresenter;
import com.meltatro.student.ui.payment.PaymentConfirmationActivity;
import com.meltatro.student.ui.payment.PaymentConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.payment.PaymentConfirmationPresenter;
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity;
import com.meltatro.student.ui.payment.campusaddressentry.CampusDeliveryActivity_MembersInjector;
import com.meltatro.student.ui.payment.campusaddressentry.CampusValidationPresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionConfirmDetailsPresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNameActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionNamePresenter;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfieActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.CardProductionSelfiePresenter;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.CardProductionOrderSummaryPresenter;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoActivity_MembersInjector;
import com.meltatro.student.ui.payment.cardproduction.ordersummary.PaymentAdditionalInfoPresenter;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedActivity_MembersInjector;
import com.meltatro.student.ui.payment.deliveryarranged.DeliveryArrangedPresenter;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressActivity_MembersInjector;
import com.meltatro.student.ui.payment.homeaddressentry.HomeAddressEntryPresenter;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointActivity_MembersInjector;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDCheckpointPresenter;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationPresenter;
import com.meltatro.student.ui.search.SearchFragment;
import com.meltatro.student.ui.search.SearchFragment_MembersInjector;
import com.meltatro.student.ui.search.SearchPresenter;
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity;
import com.meltatro.student.ui.search.offersnearme.OffersNearMeActivity_MembersInjector;
import com.meltatro.student.ui.search.offersnearme.OffersNearMePresenter;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity_MembersInjector;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity;
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterSearchActivity_MembersInjector;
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
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity;
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity_MembersInjector;
import com.meltatro.student.ui.upsell.PaymentUpsellFragment;
import com.meltatro.student.ui.upsell.PaymentUpsellFragment_MembersInjector;
import com.meltatro.student.ui.upsell.UpsellCoordinator;
import com.meltatro.student.ui.upsell.UpsellCoordinator_Factory;
import com.meltatro.student.ui.upsell.UpsellMainActivity;
import com.meltatro.student.ui.upsell.UpsellMainActivity_MembersInjector;
import com.meltatro.student.ui.upsell.UpsellMainPresenter;
import com.meltatro.student.ui.upsell.UpsellPassIdActivity;
import com.meltatro.student.ui.upsell.UpsellPassIdActivity_MembersInjector;
import com.meltatro.student.ui.upsell.UpsellPassIdPresenter;
import com.meltatro.student.ui.upsell.VerificationUpsellFragment;
import com.meltatro.student.ui.upsell.VerificationUpsellFragment_MembersInjector;
import com.meltatro.student.ui.upsell.VerificationUpsellPresenter;
import com.meltatro.student.ui.userprofile.UserProfileFragment;
import com.meltatro.student.ui.userprofile.UserProfileFragment_MembersInjector;
import com.meltatro.student.ui.userprofile.UserProfilePresenter;
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity;
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.institution.InstitutionListPresenter;
import com.meltatro.student.ui.userprofile.verification.VerificationActivity;
import com.meltatro.student.ui.userprofile.verification.VerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.VerificationPresenter;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationPresenter;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationPresenter;
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity;
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidencePresenter;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewPresenter;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationPresenter;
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
import com.meltatro.student.utils.MeltatroLogger;
import com.meltatro.student.utils.errorhandling.ErrorParser;
import com.meltatro.student.utils.helper.PassIdUpsellHelper;
import com.meltatro.student.utils.helper.PassIdUpsellHelper_Factory;
import com.meltatro.student.utils.helper.RepositoryHelper;
import com.meltatro.student.utils.helper.RepositoryHelper_Factory;
import com.meltatro.student.utils.localstorage.LocalStorage;
import com.meltatro.student.utils.localstorage.LocalStorage_Factory;
import com.meltatro.student.utils.tools.Connectivity;
import com.meltatro.student.utils.tools.GdprStringTools;
import com.meltatro.student.utils.tools.GdprStringTools_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The static builder method is the only way in; this class holds no state, and its private
 * constructor keeps it from being instantiated.
 * <p>
 * Final holder class that cannot be subclassed; in this code it only hosts the nested session
 * component.
 * <p>
 * Outer holder for the component classes; the session implementation inside reads app-wide
 * providers through appComponentImpl rather than building them itself.
 * <p>
 * Holds the component implementations as nested classes. The session-level one below is private,
 * so outside code reaches it only through the AwsSessionComponent interface it implements.
 * <p>
 * Outer component. The nested session component below draws its app-level objects from an
 * AppComponentImpl instance it holds.
 * <p>
 * Contains the component implementations as nested static classes; the outer class declares no
 * fields or methods of its own in what is shown.
 * <p>
 * Holds the component implementations as private static nested classes. They have no implicit
 * outer instance, so each one receives both parents explicitly and can only be created from within
 * this class.
 */
@SuppressWarnings("unused" )
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new builder which builds a new instance of the {@link AppComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Application-scope graph. Every DoubleCheck-wrapped provider here caches one instance for the
   * life of this object. Keeping a single AppComponentImpl for the whole app is therefore what
   * makes those objects app-wide singletons; a second instance would create its own set.
   */
  @SuppressWarnings("unused")
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Self-reference handed to each session subcomponent in plus, giving it access to this
     * object's providers and accessor methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Like most providers below, this is wrapped in DoubleCheck in initialize: the analytics
     * instance is built on the first get, and that same instance is returned afterwards.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<MeltatroLogger> provideLoggerProvider;

    /**
     * Cached broadcaster built from the shared context and from whatever LocalStorage the unscoped
     * storage provider returns on its first get.
     */
    private Provider<KinesisBroadcaster> kinesisBroadcasterProvider;

    /**
     * Left unwrapped, so each get asks the module factory again; it is only fed into the
     * connectivity factory, whose result is cached.
     */
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<Connectivity> provideConnectivityProvider;

    /**
     * Cached system notification service obtained through the module from the shared context,
     * later injected into AppStartActivity.
     */
    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Unscoped: each get builds a new LocalStorage over the shared context. Stores built from it
     * therefore receive their own LocalStorage, while the context itself is common.
     */
    private Provider<LocalStorage> localStorageProvider;

    private Provider<CardProductionStore> cardProductionStoreProvider;

    private Provider<FeatureToggle> featureToggleProvider;

    private Provider<IterableNotificationRepository> iterableNotificationRepositoryProvider;

    private Provider<MembershipCartStore> membershipCartStoreProvider;

    private Provider<OfferIndicatorRule> offerIndicatorRuleProvider;

    private Provider<PassIdDataStore> passIdDataStoreProvider;

    /**
     * Unscoped factory for the helper; passIdUpsellHelper() builds its helper directly instead of
     * going through this provider.
     */
    private Provider<PassIdUpsellHelper> passIdUpsellHelperProvider;

    private Provider<App> provideAppProvider;

    /**
     * Cached application context that most other providers in initialize depend on; it is assigned
     * inside the connectivity wiring so that it exists before its first use on the following line.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ErrorParser> provideErrorParserProvider;

    private Provider<SearchStore> provideSearchStoreProvider;

    /**
     * Kept for the lifetime of the component; initialize receives the same module as a parameter
     * when it builds the factories.
     */
    private final AppModule appModule;

    /**
     * The module is stored before initialize runs. Every provider field stays null until
     * initialize returns, so no accessor may be called from inside it.
     */
    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Builds a new helper on each call around a new LocalStorage from localStorage(), so two
     * injected activities never share a helper instance.
     */
    private PassIdUpsellHelper passIdUpsellHelper() {
      return new PassIdUpsellHelper(localStorage());
    }

    /**
     * Assignment order matters, because each factory captures the provider fields passed to it at
     * create time. A field must therefore be assigned before any line that passes it on. For
     * example, provideLoggerProvider is set first because both the Gson and error-parser factories
     * take it. Likewise, localStorageProvider is set before the Kinesis broadcaster and the four
     * Gson-backed stores that depend on it. Moving a line above its dependencies would hand a
     * factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam));
      // The nested assignments set provideContextProvider (cached) and
      // provideConnectivityManagerProvider (uncached) while building the cached Connectivity
      // provider, so the context provider is ready for the notification manager factory on the
      // next line.
      this.provideConnectivityProvider = DoubleCheck.provider(AppModule_ProvideConnectivityFactory.create(appModuleParam, provideConnectivityManagerProvider = AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam)))));
      this.notificationManagerProvider = DoubleCheck.provider(AppModule_NotificationManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam, provideLoggerProvider));
      // Not wrapped in DoubleCheck, so each consumer that calls get receives a distinct
      // LocalStorage.
      this.localStorageProvider = LocalStorage_Factory.create(provideContextProvider);
      // Cached, so the broadcaster captures the LocalStorage returned on its first construction
      // and keeps it for the component's life.
      this.kinesisBroadcasterProvider = DoubleCheck.provider(KinesisBroadcaster_Factory.create(provideContextProvider, localStorageProvider));
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      this.provideErrorParserProvider = DoubleCheck.provider(AppModule_ProvideErrorParserFactory.create(appModuleParam, provideGsonProvider, provideLoggerProvider));
      this.iterableNotificationRepositoryProvider = DoubleCheck.provider(AppModule_IterableNotificationRepositoryFactory.create(appModuleParam, provideContextProvider));
      this.featureToggleProvider = DoubleCheck.provider(AppModule_FeatureToggleFactory.create(appModuleParam));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
      this.passIdUpsellHelperProvider = PassIdUpsellHelper_Factory.create(localStorageProvider);
      // The card production, PassID data, membership cart and search stores all follow the same
      // pattern: each is cached and built from a LocalStorage plus the shared Gson, which itself
      // depends on the logger.
      this.cardProductionStoreProvider = DoubleCheck.provider(AppModule_CardProductionStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.passIdDataStoreProvider = DoubleCheck.provider(AppModule_PassIdDataStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.offerIndicatorRuleProvider = DoubleCheck.provider(AppModule_OfferIndicatorRuleFactory.create(appModuleParam));
      this.membershipCartStoreProvider = DoubleCheck.provider(AppModule_MembershipCartStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
      this.provideSearchStoreProvider = DoubleCheck.provider(AppModule_ProvideSearchStoreFactory.create(appModuleParam, localStorageProvider, provideGsonProvider));
    }

    /**
     * Returns the cached logger, so repeated calls yield the same instance that was handed to the
     * Gson and error-parser factories.
     */
    @Override
    public MeltatroLogger logger() {
      return provideLoggerProvider.get();
    }

    /**
     * Builds a new LocalStorage over the cached context on every call rather than reading
     * localStorageProvider. Callers get separate objects that share only the context.
     */
    @Override
    public LocalStorage localStorage() {
      return new LocalStorage(provideContextProvider.get());
    }

    /**
     * Delegates to injectAppStartActivity and ignores its return value, since injection assigns
     * into the passed activity in place.
     */
    @Override
    public void inject(AppStartActivity activity) {
      injectAppStartActivity(activity);
    }

    /**
     * Each call checks its modules, throwing NullPointerException if any is null, and returns a
     * fresh session component. Objects cached inside one session component are not shared with
     * another. App-level singletons, by contrast, are reached through appComponentImpl and so are
     * shared across all of them.
     */
    @Override
    public AwsSessionComponent plus(RetrofitModule retrofitModule,
        AwsSessionModule awsSessionModule,
        CoordinatorModule coordinatorModule) {
      Preconditions.checkNotNull(retrofitModule);
      Preconditions.checkNotNull(awsSessionModule);
      Preconditions.checkNotNull(coordinatorModule);
      return new AwsSessionComponentImpl(appComponentImpl, retrofitModule, awsSessionModule, coordinatorModule);
    }

    /**
     * Mixes lifetimes. The update navigator, local storage and PassID helper are new for each
     * activity injected, while connectivity and the notification manager are the cached app-wide
     * instances. Every assignment goes through the members injector, and the same activity object
     * is returned.
     */
    private AppStartActivity injectAppStartActivity(AppStartActivity instance) {
      AppStartActivity_MembersInjector.injectUpdateAppNavigator(instance, new UpdateAppNavigator());
      AppStartActivity_MembersInjector.injectLocalStorage(instance, localStorage());
      AppStartActivity_MembersInjector.injectConnectivity(instance, provideConnectivityProvider.get());
      AppStartActivity_MembersInjector.injectPassIdUpsellHelper(instance, passIdUpsellHelper());
      AppStartActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Session-level graph opened by AppComponentImpl.plus. It adds network APIs, repositories,
   * navigators and coordinators built from the three session modules, alongside its parent's
   * app-scoped objects. Its cached providers live as long as this instance, so discarding it and
   * calling plus again yields fresh session objects.
   * <p>
   * Static nested class, so it has no hidden outer instance; it reaches app-wide bindings only
   * through the appComponentImpl reference.
   * <p>
   * Holds one Provider per binding. A field wrapped in DoubleCheck memoizes its first get() result
   * with thread-safe locking, so every later consumer shares that instance. A field wrapped in
   * SingleCheck also memoizes, but concurrent first calls may each run the factory. A bare factory
   * field builds a new object on every get(). Consumers capture provider references at creation,
   * so a field read before initialize assigns it hands null to the factory.
   * <p>
   * Session-level component. It keeps the app-level component for shared bindings and its own
   * providers for session bindings. Every accessor reads a provider at call time, so whether two
   * calls return the same object depends on how that provider was bound, not on this class.
   * <p>
   * Implements AwsSessionComponent by keeping its own providers for screen-flow objects and
   * delegating shared ones to appComponentImpl. It never constructs the screens it serves: callers
   * pass in instances the platform has already created.
   */
  @SuppressWarnings("unused")
  private static final class AwsSessionComponentImpl implements AwsSessionComponent {

    /**
     * Self-reference passed to every child component built by the plus methods. Children therefore
     * resolve session bindings through this exact instance; a second AwsSessionComponentImpl would
     * carry its own set of providers.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl = this;

    /**
     * Parent component passed in from plus; its cached providers outlive this session component.
     * <p>
     * Parent component that supplies the feature toggle, Kinesis broadcaster, connectivity,
     * context, error parser, card production store, pass ID data store and localStorage().
     * <p>
     * Parent component and the source of localStorage() and of the notification, Kinesis, Firebase
     * Analytics and logger providers. It is passed unchanged to each child component, so this
     * component and all its children share one app-level graph.
     * <p>
     * Final link to the parent component. It supplies localStorage(), provideLoggerProvider,
     * kinesisBroadcasterProvider, cardProductionStoreProvider and
     * provideFirebaseAnalyticsProvider, so one app component's objects back every screen this
     * session component injects.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Retained because jWTTokenApi and refreshJWTTokenApi call into it each time they run; the
     * Retrofit and coordinator modules are handed to initialize and not stored.
     * <p>
     * Passed as the first argument to every AwsSessionModule_*Factory call, so each service and
     * WelcomePresenter is built through this module instance.
     */
    private final AwsSessionModule awsSessionModule;

    /**
     * Unscoped CardStore over local storage; each CardRepository built by cardRepositoryProvider
     * receives its own CardStore.
     */
    private Provider<CardStore> cardStoreProvider;

    private Provider<UpsellCoordinator> upsellCoordinatorProvider;

    private Provider<HomeApi> homeFeedServiceProvider;

    /**
     * Several Retrofit providers sit side by side under different names. Each is a separate
     * provider, so the one an API is built from decides which client instance it receives.
     * <p>
     * Memoized Retrofit from RetrofitModule's JWT factory; in initialize it backs
     * jwtTokenServiceProvider.
     */
    private Provider<Retrofit> jwtRetrofitProvider;

    /**
     * Provider form of the token API; jWTTokenApi() below instead builds the API on demand from
     * jwtRetrofitProvider.
     */
    private Provider<JWTTokenApi> jwtTokenServiceProvider;

    /**
     * Item-feed JWT Retrofit, read only by offersNearMeApi, while itemsApi uses the generic
     * client.
     */
    private Provider<Retrofit> itemFeedJwtRetrofitProvider;

    /**
     * Generic Retrofit shared by passIdApi, institutionApi, addressApi, activationApi, itemsApi
     * and groupsApi.
     * <p>
     * Memoized Retrofit that backs most API services in initialize: activation, card, event,
     * items, user profile, verification, card activation, forgot password, email, bundle, retry
     * attempts, institution list, coupons, acknowledge nudge and groups.
     */
    private Provider<Retrofit> genericRetrofitProvider;

    /**
     * Memoized ApiEnvironment passed to every Retrofit factory, so all Retrofit clients in this
     * session read one environment object.
     */
    private Provider<ApiEnvironment> provideApiEnvironmentProvider;

    /**
     * The only unauthenticated client here; only courseDetailApi uses it, so course lookups during
     * account creation need no session token.
     */
    private Provider<Retrofit> unauthenticatedRetrofitCommonProvider;

    /**
     * Unscoped items API. It is consumed by three memoized repositories: OfferRepository,
     * OffersRepo and SearchRepo. Each asks once, so up to three separate ItemsApi objects exist,
     * all built from the same generic Retrofit.
     */
    private Provider<ItemsApi> itemsServiceProvider;

    private Provider<Retrofit> unauthenticatedRetrofitProvider;

    private Provider<StripePaymentApi> paymentStripeServiceProvider;

    private Provider<Retrofit> paymentsRetrofitProvider;

    private Provider<Retrofit> newGenericJwtRetrofitProvider;

    private Provider<SSOApi> ssoServiceProvider;

    private Provider<Retrofit> ssoRetrofitProvider;

    /**
     * Read only by accountDeletionApi.
     * <p>
     * Memoized Retrofit built with the same five inputs as the other clients; the RetrofitModule
     * method chosen is what makes it differ.
     */
    private Provider<Retrofit> accountDeletionJwtRetrofitProvider;

    /**
     * JWT-refresh Retrofit, used only to build IterableJWTTokenApi.
     * <p>
     * Memoized Retrofit shared by two services: the refresh-token API and the Iterable token API.
     * Both therefore talk through the same client instance.
     */
    private Provider<Retrofit> refreshJwtRetrofitProvider;

    /**
     * Provider form of the refresh API; refreshJWTTokenApi() below builds its own from
     * refreshJwtRetrofitProvider rather than reading this field.
     */
    private Provider<RefreshJWTTokenApi> refreshJwtTokenServiceProvider;

    private Provider<Retrofit> newVerificationRetrofitProvider;

    private Provider<IterableJWTTokenApi> iterableJWTTokenServiceProvider;

    private Provider<SSOVerificationRepository> sSOVerificationRepositoryProvider;

    private Provider<GroupsApi> groupsServiceProvider;

    private Provider<GroupDetailRepository> groupDetailRepositoryProvider;

    private Provider<EventDetailApi> eventServiceProvider;

    /**
     * Separate Retrofit used only by mVFlowApi, so evidence uploads go through a client other than
     * the generic one.
     */
    private Provider<Retrofit> mvFlowRetrofitProvider;

    private Provider<MVFlowApi> mvFlowServiceProvider;

    private Provider<GdprStringTools> gdprStringToolsProvider;

    private Provider<SignUpService> signUpServiceProvider;

    private Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

    /**
     * Unscoped: each get() builds a new GetJWTTokenRepository from the three token APIs. Because
     * awsSessionRepositoryProvider is memoized, that repository asks for one only once.
     */
    private Provider<GetJWTTokenRepository> getJWTTokenRepositoryProvider;

    private Provider<RepositoryHelper> repositoryHelperProvider;

    private Provider<ItemDetailService> itemDetailServiceProvider;

    private Provider<AppStartCoordinator> appStartCoordinatorProvider;

    /**
     * Feeds cardRepository; cardActivationServiceProvider below feeds cardActivationRepository.
     */
    private Provider<CardApi> cardServiceProvider;

    /**
     * None of the inject methods null-checks these Provider fields. A field that is still null
     * when an inject method runs makes get() throw a NullPointerException partway through, leaving
     * that screen only partly filled. Each get() runs at injection time, so whether two screens
     * receive the same navigator depends on the provider behind the field.
     */
    private Provider<MainNavigator> mainNavigatorProvider;

    /**
     * Memoized onboarding navigator shared by the login, sign-up, forgot-password, onboarding,
     * create-account, upsell and app-start coordinators, so all of them drive one navigator
     * instance.
     * <p>
     * Shared by the sign-up, data-preference, user-type, new-password, upsell and create-account
     * screens. Replacing it changes navigation across the whole onboarding flow.
     */
    private Provider<OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<ForgotPasswordApi> forgotPasswordServiceProvider;

    private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

    /**
     * The forgot-password presenter is read from a provider field. The login, welcome and
     * user-profile presenters come from helper methods instead.
     */
    private Provider<ForgotPasswordEmailEntryPresenter> forgotPasswordEmailEntryPresenterProvider;

    private Provider<ForgotPasswordCoordinator> forgotPasswordCoordinatorProvider;

    private Provider<CardRepository> cardRepositoryProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<MyOffersRepository> myOffersRepositoryProvider;

    private Provider<BundleApi> bundleServiceProvider;

    private Provider<OffersRepo> offersRepoProvider;

    private Provider<CouponsApi> couponsServiceProvider;

    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<UserProfileApi> userProfileServiceProvider;

    private Provider<UserInstitutionRepository> userInstitutionRepositoryProvider;

    /**
     * SingleCheck-wrapped, so normally one launcher per session. Two threads racing on the first
     * get() could each build one, and gdprStringToolsProvider would keep whichever it received.
     */
    private Provider<InAppWebLauncher> inAppWebLauncherProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    private Provider<ActivationApi> activationServiceProvider;

    private Provider<ActivationRepository> activationRepositoryProvider;

    private Provider<CardActivationApi> cardActivationServiceProvider;

    /**
     * Memoized payment service combining institution, Stripe, profile and evidence-upload
     * repositories; see its assignment in initialize for which of these are shared.
     */
    private Provider<PaymentService> paymentServiceProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<StripeRepository> stripeRepositoryProvider;

    private Provider<EmailApi> emailServiceProvider;

    private Provider<EmailRepository> emailRepositoryProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<ItemFeedApi> itemFeedServiceProvider;

    private Provider<UploadEvidenceRepository> uploadEvidenceRepositoryProvider;

    private Provider<AcknowledgeNudgeApi> acknowledgeNudgeApiProvider;

    private Provider<AcknowledgeNudgeRepository> acknowledgeNudgeRepositoryProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<VerificationApi> verificationServiceProvider;

    private Provider<VerificationRepository> verificationRepositoryProvider;

    /**
     * SignUpEnterEmailActivity is the only screen whose presenter comes from a Provider field.
     * Every other presenter comes from a method on this component that is called once per
     * injection.
     */
    private Provider<SignUpEnterEmailPresenter> signUpEnterEmailPresenterProvider;

    private Provider<SignUpCoordinator> signUpCoordinatorProvider;

    private Provider<Router> routerProvider;

    private Provider<InstitutionApi> institutionListServiceProvider;

    private Provider<InstitutionListRepository> institutionListRepositoryProvider;

    private Provider<CognitoFlowCoordinator> cognitoFlowCoordinatorProvider;

    /**
     * The field name and the provided type differ; what this provider yields is a
     * DataPreferenceCoordinator, as its type states.
     * <p>
     * Declared as DataPreferenceCoordinator although its name says create account;
     * createAccountPresenter is its only reader.
     * <p>
     * Holds the DataPreferenceCoordinator produced by CoordinatorModule's create-account factory;
     * the field name and the bound type differ, so search by either when tracing uses.
     * <p>
     * This provider yields a DataPreferenceCoordinator whatever its name says.
     * dataPreferenceCoordinator() reads from it.
     */
    private Provider<DataPreferenceCoordinator> createAccountCoordinatorProvider;

    /**
     * Provider fields are read with get() on every request. No accessor or inject helper here
     * keeps the result in a field of its own.
     */
    private Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

    private Provider<LoginCoordinator> loginCoordinatorProvider;

    /**
     * Paired with the parent's Kinesis broadcaster in almost every presenter below, so presenters
     * build interaction events and send them through that broadcaster.
     * <p>
     * Memoized interaction-event factory built from the Cognito user pool and app context. It is
     * shared by the lifecycle observer and both email-entry presenters.
     * <p>
     * Always used together with the Kinesis broadcaster from appComponentImpl, except in
     * VerificationUpsellFragment, which takes neither. A screen that builds interaction events
     * gets a factory and a sender from these two sources.
     */
    private Provider<InteractionEventFactory> interactionEventFactoryProvider;

    private Provider<OfferNavigator> offerNavigatorProvider;

    private Provider<DiscoverCoordinator> discoverCoordinatorProvider;

    private Provider<NewVerificationApi> newVerificationServiceProvider;

    private Provider<VerificationCoordinator> verificationCoordinatorProvider;

    private Provider<RetryAttemptsApi> retryAttemptServiceProvider;

    /**
     * Shared by retryAttemptsPresenter and passTakePhotoPresenter; whether both get the same
     * repository depends on what this provider returns from get().
     */
    private Provider<RetryAttemptsRepository> retryAttemptsRepositoryProvider;

    /**
     * Read only by loginPresenter and enterNewPasswordPresenter.
     */
    private Provider<AwsSessionRepository> awsSessionRepositoryProvider;

    /**
     * The navigator for most pass-ID screens and both checkpoint screens. The injector methods
     * call it by different names (injectPassNavigator, injectPassIdNavigator, injectNavigator),
     * but every one of them receives this provider's value.
     */
    private Provider<PassIDNavigator> passIDNavigatorProvider;

    private Provider<UnauthenticatedUserEventInteractionApi> unauthenticatedUserEventInteractionServiceProvider;

    private Provider<UnauthenticatedUserEventInteractionRepository> unauthenticatedUserEventInteractionRepositoryProvider;

    private Provider<UnauthenticatedUserBroadcaster> unauthenticatedUserBroadcasterProvider;

    /**
     * Backs appLifecycleObserver(). No inject helper in this class reads it.
     */
    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    /**
     * The Cognito user pool is consumed only by deliveryArrangedPresenter.
     * <p>
     * Memoized CognitoUserPool from RetrofitModule. The interaction-event factory, the lifecycle
     * observer and the session repository all receive this same pool.
     * <p>
     * The same provider feeds both MainActivity's injected pool and cognitoUserPool(), so both get
     * whatever instance the binding yields.
     */
    private Provider<CognitoUserPool> provideUserPoolProvider;

    /**
     * Read only by CardProductionDurationActivity and BundleListActivity.
     */
    private Provider<BuyCardNavigator> buyCardNavigatorProvider;

    private Provider<SearchRepo> searchRepoProvider;

    private Provider<WalletNavigator> walletNavigatorProvider;

    /**
     * Stores the parent and the AWS session module before initialize, so anything set up there can
     * already read them; the other two modules are passed only to initialize.
     */
    private AwsSessionComponentImpl(AppComponentImpl appComponentImpl,
        RetrofitModule retrofitModuleParam, AwsSessionModule awsSessionModuleParam,
        CoordinatorModule coordinatorModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionModule = awsSessionModuleParam;
      initialize(retrofitModuleParam, awsSessionModuleParam, coordinatorModuleParam);

    }

    /**
     * Reads a Retrofit from jwtRetrofitProvider on every call and passes it, with
     * awsSessionModule, to the module's static factory method. The result is not cached here, so
     * each call repeats the module call. jwtRetrofitProvider must already be assigned.
     */
    private JWTTokenApi jWTTokenApi() {
      return AwsSessionModule_JwtTokenServiceFactory.jwtTokenService(awsSessionModule, jwtRetrofitProvider.get());
    }

    /**
     * Same pattern as jWTTokenApi, but drawing from the refresh Retrofit provider, so token
     * retrieval and token refresh use separate providers.
     */
    private RefreshJWTTokenApi refreshJWTTokenApi() {
      return AwsSessionModule_RefreshJwtTokenServiceFactory.refreshJwtTokenService(awsSessionModule, refreshJwtRetrofitProvider.get());
    }

    /*
     * Wires the objects of an AWS-session scope. A nested AwsSessionComponent implementation holds
     * javax.inject providers for shared dependencies and builds presenters, coordinators, repositories
     * and Retrofit service interfaces on demand. Each private builder method takes its arguments from
     * those providers, from the parent appComponentImpl, or from other builder methods, so one call
     * can grow a whole tree of new objects. Service interfaces come from AwsSessionModule factory
     * methods, each tied to one chosen Retrofit provider. Every builder reads its provider fields, so
     * those fields must be assigned before any builder runs, or the call throws NullPointerException.
     */

    /**
     * Goes through the module factory instead of a constructor, so the module decides how
     * WelcomePresenter is made from the onboarding coordinator, event factory and unauthenticated
     * broadcaster.
     */
    private WelcomePresenter welcomePresenter() {
      return AwsSessionModule_WelcomePresenterFactory.welcomePresenter(awsSessionModule, onboardingCoordinatorProvider.get(), interactionEventFactoryProvider.get(), unauthenticatedUserBroadcasterProvider.get());
    }

    /**
     * The parent providers are cast to concrete types; if a provider returned another type, the
     * ClassCastException would occur here, when the presenter is built.
     */
    private DataPreferencePresenter dataPreferencePresenter() {
      return new DataPreferencePresenter(userProfileRepositoryProvider.get(), (FeatureToggle) appComponentImpl.featureToggleProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Built on the refresh-JWT client, not the generic one.
     */
    private IterableJWTTokenApi iterableJWTTokenApi() {
      return AwsSessionModule_IterableJWTTokenServiceFactory.iterableJWTTokenService(awsSessionModule, refreshJwtRetrofitProvider.get());
    }

    private UserTypePresenter userTypePresenter() {
      return new UserTypePresenter(userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Each call makes a new coordinator. userProfilePresenter calls it once directly and once
     * through rootUserFlowCoordinator, so the presenter and its root coordinator hold two separate
     * instances that share only what userNavigatorProvider returns.
     */
    private ActivationFlowCoordinator activationFlowCoordinator() {
      return new ActivationFlowCoordinator(userNavigatorProvider.get());
    }

    /**
     * The only presenter here that takes both the session repository and the app-start
     * coordinator; it also checks connectivity and receives localStorage() from the parent.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(awsSessionRepositoryProvider.get(), userProfileRepositoryProvider.get(), (Connectivity) appComponentImpl.provideConnectivityProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), unauthenticatedUserBroadcasterProvider.get(), appStartCoordinatorProvider.get());
    }

    /**
     * A new repository each call, wrapping whatever cardActivationServiceProvider returns.
     */
    private CardActivationRepository cardActivationRepository() {
      return new CardActivationRepository(cardActivationServiceProvider.get());
    }

    /**
     * upsellCoordinator() is called again for each presenter built, as are the other builder calls
     * in the argument list.
     */
    private UpsellMainPresenter upsellMainPresenter() {
      return new UpsellMainPresenter(userProfileRepositoryProvider.get(), upsellCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private VerificationUpsellPresenter verificationUpsellPresenter() {
      return new VerificationUpsellPresenter(upsellCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * A new logger each call, built from the parent's Context.
     */
    private FbEventLogger fbEventLogger() {
      return new FbEventLogger((Context) appComponentImpl.provideContextProvider.get());
    }

    /**
     * Trace: one call reads passIDNavigatorProvider and userNavigatorProvider and then calls
     * activationFlowCoordinator(), which reads userNavigatorProvider a second time.
     */
    private RootUserFlowCoordinator rootUserFlowCoordinator() {
      return new RootUserFlowCoordinator(passIDNavigatorProvider.get(), userNavigatorProvider.get(), activationFlowCoordinator());
    }

    /**
     * Each call builds a new MVFlowApi through the module from the MV-flow Retrofit.
     */
    private MVFlowApi mVFlowApi() {
      return AwsSessionModule_MvFlowServiceFactory.mvFlowService(awsSessionModule, mvFlowRetrofitProvider.get());
    }

    /**
     * Trace: uploadEvidenceRepository() calls mVFlowApi(), which reads mvFlowRetrofitProvider;
     * then localStorage() and the error parser are added, so every call makes a new API object and
     * a new repository.
     */
    private UploadEvidenceRepository uploadEvidenceRepository() {
      return new UploadEvidenceRepository(mVFlowApi(), appComponentImpl.localStorage(), (ErrorParser) appComponentImpl.provideErrorParserProvider.get());
    }

    /**
     * Takes the same two navigators in the same order as passCoordinator(), but it is a distinct
     * type built separately.
     */
    private PaymentCoordinator paymentCoordinator() {
      return new PaymentCoordinator(userNavigatorProvider.get(), passIDNavigatorProvider.get());
    }

    /**
     * The largest graph here, with ten arguments whose order must match the constructor. One call
     * creates a RootUserFlowCoordinator, two ActivationFlowCoordinators, a
     * CardActivationRepository, an UploadEvidenceRepository with its own MVFlowApi, and a
     * PaymentCoordinator.
     */
    private UserProfilePresenter userProfilePresenter() {
      return new UserProfilePresenter(userProfileRepositoryProvider.get(), rootUserFlowCoordinator(), activationFlowCoordinator(), cardActivationRepository(), (FeatureToggle) appComponentImpl.featureToggleProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), uploadEvidenceRepository(), appComponentImpl.localStorage(), paymentCoordinator());
    }

    /**
     * A new coordinator over the shared buy-card navigator each call.
     */
    private BuyCardCoordinator buyCardCoordinator() {
      return new BuyCardCoordinator(buyCardNavigatorProvider.get());
    }

    /**
     * A new repository each call; cardProductionDurationPresenter and bundleListPresenter
     * therefore never share one instance.
     */
    private BundleRepository bundleRepository() {
      return new BundleRepository(bundleServiceProvider.get());
    }

    /**
     * Combines the buy-card coordinator, analytics, the parent's CardProductionStore and a new
     * BundleRepository.
     */
    private CardProductionDurationPresenter cardProductionDurationPresenter() {
      return new CardProductionDurationPresenter(buyCardCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get(), bundleRepository());
    }

    /**
     * Trace: passIdRepository() calls passIdApi(), which reads genericRetrofitProvider. About a
     * dozen presenters call this, and each gets its own repository and API object.
     */
    private PassIdRepository passIdRepository() {
      return new PassIdRepository(passIdApi(), (ErrorParser) appComponentImpl.provideErrorParserProvider.get());
    }

    /**
     * PassIdApi is built on the generic Retrofit client through the module factory.
     */
    private PassIdApi passIdApi() {
      return AwsSessionModule_PassIdServiceFactory.passIdService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * The only builder that passes the CognitoUserPool, along with a new PassIdRepository and
     * localStorage().
     */
    private DeliveryArrangedPresenter deliveryArrangedPresenter() {
      return new DeliveryArrangedPresenter(userProfileRepositoryProvider.get(), passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage(), provideUserPoolProvider.get());
    }

    /**
     * A new repository each call over a new CourseDetailApi.
     */
    private CourseDetailsRepository courseDetailsRepository() {
      return new CourseDetailsRepository(courseDetailApi());
    }

    /**
     * Uses the unauthenticated client, unlike every other service built here.
     */
    private CourseDetailApi courseDetailApi() {
      return AwsSessionModule_UnauthenticatedCourseDetailServiceFactory.unauthenticatedCourseDetailService(awsSessionModule, unauthenticatedRetrofitCommonProvider.get());
    }

    /**
     * Brings together the profile repository, a new CourseDetailsRepository and the coordinator
     * from createAccountCoordinatorProvider.
     */
    private CreateAccountPresenter createAccountPresenter() {
      return new CreateAccountPresenter(userProfileRepositoryProvider.get(), courseDetailsRepository(), createAccountCoordinatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Eight arguments, including both the user and main navigators and the parent's
     * CardProductionStore.
     */
    private BundleListPresenter bundleListPresenter() {
      return new BundleListPresenter(bundleRepository(), userProfileRepositoryProvider.get(), upsellCoordinator(), userNavigatorProvider.get(), mainNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get());
    }

    /**
     * New per call, so passIDCheckpointPresenter and retryAttemptsPresenter each get their own
     * PassCoordinator.
     */
    private PassCoordinator passCoordinator() {
      return new PassCoordinator(userNavigatorProvider.get(), passIDNavigatorProvider.get());
    }

    /**
     * Each call makes a new PassIdRepository and a new PassCoordinator for this presenter.
     */
    private PassIDCheckpointPresenter passIDCheckpointPresenter() {
      return new PassIDCheckpointPresenter(userNavigatorProvider.get(), passIdRepository(), userProfileRepositoryProvider.get(), passCoordinator(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Unlike the checkpoint presenter, it takes the profile repository as its last argument and
     * has no coordinator.
     */
    private PassIDConfirmationPresenter passIDConfirmationPresenter() {
      return new PassIDConfirmationPresenter(passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get(), userProfileRepositoryProvider.get());
    }

    private MoreDocumentTypesPresenter moreDocumentTypesPresenter() {
      return new MoreDocumentTypesPresenter(passIDNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Needs only analytics; passStepTwoPresenter and photoGuidelinesPresenter have the same
     * two-argument form.
     */
    private PassStepZeroPresenter passStepZeroPresenter() {
      return new PassStepZeroPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * The only extra dependency is a new PassIdRepository.
     */
    private PassStartScanPresenter passStartScanPresenter() {
      return new PassStartScanPresenter(passIdRepository(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Takes the shared retry-attempts repository plus a new PassIdRepository and a new
     * PassCoordinator.
     */
    private RetryAttemptsPresenter retryAttemptsPresenter() {
      return new RetryAttemptsPresenter(retryAttemptsRepositoryProvider.get(), passIdRepository(), passCoordinator(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private TruthfulnessDeclarationPresenter truthfulnessDeclarationPresenter() {
      return new TruthfulnessDeclarationPresenter(userProfileRepositoryProvider.get(), passIdRepository(), passIDNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Seven arguments: it reads the retry-attempts repository, a new PassIdRepository, the profile
     * repository, the pass ID navigator and localStorage().
     */
    private PassTakePhotoPresenter passTakePhotoPresenter() {
      return new PassTakePhotoPresenter(passIdRepository(), retryAttemptsRepositoryProvider.get(), userProfileRepositoryProvider.get(), passIDNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassPhotoFaceErrorPresenter passPhotoFaceErrorPresenter() {
      return new PassPhotoFaceErrorPresenter(passIDNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Same argument pattern as passConfirmDetailsPresenter: navigator, new PassIdRepository, the
     * parent's PassIdDataStore, profile repository and analytics.
     */
    private LivenessPresenter livenessPresenter() {
      return new LivenessPresenter(passIDNavigatorProvider.get(), passIdRepository(), (PassIdDataStore) appComponentImpl.passIdDataStoreProvider.get(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Uses the user navigator, not the pass ID navigator, together with localStorage().
     */
    private UpsellPassIdPresenter upsellPassIdPresenter() {
      return new UpsellPassIdPresenter(userNavigatorProvider.get(), appComponentImpl.localStorage(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassStepTwoPresenter passStepTwoPresenter() {
      return new PassStepTwoPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PhotoGuidelinesPresenter photoGuidelinesPresenter() {
      return new PhotoGuidelinesPresenter(interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * The soft reject takes the profile repository, while the hard reject below takes a new
     * PassIdRepository.
     */
    private PhotoCheckRejectPresenter photoCheckRejectPresenter() {
      return new PhotoCheckRejectPresenter(userProfileRepositoryProvider.get(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PhotoCheckHardRejectPresenter photoCheckHardRejectPresenter() {
      return new PhotoCheckHardRejectPresenter(passIdRepository(), userNavigatorProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private PassConfirmDetailsPresenter passConfirmDetailsPresenter() {
      return new PassConfirmDetailsPresenter(passIDNavigatorProvider.get(), passIdRepository(), (PassIdDataStore) appComponentImpl.passIdDataStoreProvider.get(), userProfileRepositoryProvider.get(), interactionEventFactoryProvider.get(), (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Another generic-client service, built fresh on each call.
     */
    private InstitutionApi institutionApi() {
      return AwsSessionModule_InstitutionListServiceFactory.institutionListService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * Has no analytics arguments; it takes the session repository, the profile repository and
     * connectivity.
     */
    private EnterNewPasswordPresenter enterNewPasswordPresenter() {
      return new EnterNewPasswordPresenter(awsSessionRepositoryProvider.get(), userProfileRepositoryProvider.get(), (Connectivity) appComponentImpl.provideConnectivityProvider.get());
    }

    /**
     * Trace: cardRepository() reads cardServiceProvider, then cardStore() wraps localStorage(), so
     * each call gives a new repository with its own CardStore.
     */
    private CardRepository cardRepository() {
      return new CardRepository(cardServiceProvider.get(), cardStore());
    }

    private CardStore cardStore() {
      return new CardStore(appComponentImpl.localStorage());
    }

    /**
     * Built on the account-deletion JWT client.
     */
    private AccountDeletionApi accountDeletionApi() {
      return AwsSessionModule_DeleteAccountServiceFactory.deleteAccountService(awsSessionModule, accountDeletionJwtRetrofitProvider.get());
    }

    private AddressApi addressApi() {
      return AwsSessionModule_AddressServiceFactory.addressService(awsSessionModule, genericRetrofitProvider.get());
    }

    private ActivationApi activationApi() {
      return AwsSessionModule_ActivationServiceFactory.activationService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * A new repository over a new ActivationApi on the generic client.
     */
    private ActivationRepository activationRepository() {
      return new ActivationRepository(activationApi());
    }

    private ItemsApi itemsApi() {
      return AwsSessionModule_ItemsServiceFactory.itemsService(awsSessionModule, genericRetrofitProvider.get());
    }

    private GroupsApi groupsApi() {
      return AwsSessionModule_GroupsServiceFactory.groupsService(awsSessionModule, genericRetrofitProvider.get());
    }

    /**
     * Built on the item-feed JWT client, while itemsApi and groupsApi above use the generic one.
     */
    private OffersNearMeApi offersNearMeApi() {
      return AwsSessionModule_OffersNearMeServiceFactory.offersNearMeService(awsSessionModule, itemFeedJwtRetrofitProvider.get());
    }

    /*
     * Assembles the dependency graph for one session scope: Retrofit clients, the API services built
     * on them, the repositories that wrap those services, and the coordinators and navigators that
     * drive screen flows. RetrofitModule turns app-wide inputs (Gson, ApiEnvironment, connectivity,
     * context) into several Retrofit instances. AwsSessionModule turns each Retrofit into a typed API
     * service. Repository and service factories combine those APIs with local storage, logger and
     * error-parser providers taken from appComponentImpl. Everything is held as Provider fields that
     * initialize must fill before any of them is read. Providers wrapped in DoubleCheck or SingleCheck
     * keep one instance for the life of this session object.
     */

    // Wires the session-scoped providers; each provider is assigned before the ones that depend on it.
    private void initialize(final RetrofitModule retrofitModuleParam,
        final AwsSessionModule awsSessionModuleParam, final CoordinatorModule coordinatorModuleParam) {
      // Assigned first because the interaction-event factory, the lifecycle observer and the
      // session repository all take this pool provider as an input.
      this.provideUserPoolProvider = DoubleCheck.provider(RetrofitModule_ProvideUserPoolFactory.create(retrofitModuleParam));
      this.interactionEventFactoryProvider = DoubleCheck.provider(CoordinatorModule_InteractionEventFactoryFactory.create(coordinatorModuleParam, provideUserPoolProvider, appComponentImpl.provideContextProvider));
      // Must precede every RetrofitModule call below, since each one takes this provider as an
      // argument.
      this.provideApiEnvironmentProvider = DoubleCheck.provider(RetrofitModule_ProvideApiEnvironmentFactory.create(retrofitModuleParam));
      // Memoized Retrofit used here for the unauthenticated user-event API. Like each Retrofit
      // below, it receives Gson, the environment, connectivity and context.
      this.unauthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_UnauthenticatedRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.unauthenticatedUserEventInteractionServiceProvider = AwsSessionModule_UnauthenticatedUserEventInteractionServiceFactory.create(awsSessionModuleParam, unauthenticatedRetrofitProvider);
      // Unscoped repository, but the broadcaster on the next line is memoized, so in practice one
      // repository instance feeds it.
      this.unauthenticatedUserEventInteractionRepositoryProvider = UnauthenticatedUserEventInteractionRepository_Factory.create(unauthenticatedUserEventInteractionServiceProvider, appComponentImpl.provideLoggerProvider);
      // The single broadcaster created here is shared by the lifecycle observer and by the
      // forgot-password and sign-up email presenters.
      this.unauthenticatedUserBroadcasterProvider = DoubleCheck.provider(UnauthenticatedUserBroadcaster_Factory.create(unauthenticatedUserEventInteractionRepositoryProvider));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(AwsSessionModule_ProvideAppLifecycleObserverFactory.create(awsSessionModuleParam, interactionEventFactoryProvider, provideUserPoolProvider, unauthenticatedUserBroadcasterProvider, appComponentImpl.kinesisBroadcasterProvider));
      this.genericRetrofitProvider = DoubleCheck.provider(RetrofitModule_GenericRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Bare factory: each get() asks AwsSessionModule for a new ActivationApi over the one
      // memoized generic Retrofit.
      this.activationServiceProvider = AwsSessionModule_ActivationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.activationRepositoryProvider = ActivationRepository_Factory.create(activationServiceProvider);
      // Memoized, unlike activationServiceProvider, so every CardRepository created by the
      // unscoped factory two lines down shares one CardApi.
      this.cardServiceProvider = DoubleCheck.provider(AwsSessionModule_CardServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.cardStoreProvider = CardStore_Factory.create(appComponentImpl.localStorageProvider);
      // Unscoped. Each get() yields a new CardRepository with a new CardStore but the shared
      // CardApi. The memoized RepositoryHelper asks only once.
      this.cardRepositoryProvider = CardRepository_Factory.create(cardServiceProvider, cardStoreProvider);
      this.eventServiceProvider = AwsSessionModule_EventServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // Memoized event repository. RepositoryHelper and ItemDetailService both receive this same
      // instance.
      this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create(eventServiceProvider));
      this.itemsServiceProvider = AwsSessionModule_ItemsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // A separate memoized Retrofit used only by the item-feed API on the next line, in the shown
      // wiring. OfferRepository then joins the items and item-feed APIs, which come from two
      // different clients.
      this.itemFeedJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_ItemFeedJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.itemFeedServiceProvider = AwsSessionModule_ItemFeedServiceFactory.create(awsSessionModuleParam, itemFeedJwtRetrofitProvider);
      this.offerRepositoryProvider = DoubleCheck.provider(OfferRepository_Factory.create(itemsServiceProvider, itemFeedServiceProvider));
      // Unscoped profile API built from the generic Retrofit. The memoized UserProfileRepository
      // below requests it once.
      this.userProfileServiceProvider = AwsSessionModule_UserProfileServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.mvFlowRetrofitProvider = DoubleCheck.provider(RetrofitModule_MvFlowRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.mvFlowServiceProvider = AwsSessionModule_MvFlowServiceFactory.create(awsSessionModuleParam, mvFlowRetrofitProvider);
      // Unscoped. UserProfileRepository and PaymentService each get their own
      // UploadEvidenceRepository instance, both wrapping the same MVFlow Retrofit through separate
      // MVFlowApi objects.
      this.uploadEvidenceRepositoryProvider = UploadEvidenceRepository_Factory.create(mvFlowServiceProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideErrorParserProvider);
      // Memoized profile repository. RepositoryHelper, UserInstitutionRepository, PaymentService
      // and ItemDetailService all share this one instance.
      this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(appComponentImpl.provideAppProvider, userProfileServiceProvider, appComponentImpl.localStorageProvider, uploadEvidenceRepositoryProvider));
      this.verificationServiceProvider = AwsSessionModule_VerificationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.newVerificationRetrofitProvider = DoubleCheck.provider(RetrofitModule_NewVerificationRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.newVerificationServiceProvider = AwsSessionModule_NewVerificationServiceFactory.create(awsSessionModuleParam, newVerificationRetrofitProvider);
      this.verificationRepositoryProvider = DoubleCheck.provider(VerificationRepository_Factory.create(verificationServiceProvider, appComponentImpl.localStorageProvider, newVerificationServiceProvider));
      // Memoized aggregate of six repositories. It must come after all of them are assigned, since
      // their provider references are captured here.
      this.repositoryHelperProvider = DoubleCheck.provider(RepositoryHelper_Factory.create(activationRepositoryProvider, cardRepositoryProvider, eventRepositoryProvider, offerRepositoryProvider, userProfileRepositoryProvider, verificationRepositoryProvider));
      this.jwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_JwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.jwtTokenServiceProvider = AwsSessionModule_JwtTokenServiceFactory.create(awsSessionModuleParam, jwtRetrofitProvider);
      this.refreshJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_RefreshJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.refreshJwtTokenServiceProvider = AwsSessionModule_RefreshJwtTokenServiceFactory.create(awsSessionModuleParam, refreshJwtRetrofitProvider);
      this.iterableJWTTokenServiceProvider = AwsSessionModule_IterableJWTTokenServiceFactory.create(awsSessionModuleParam, refreshJwtRetrofitProvider);
      // Unscoped token repository over three APIs. Two of them share refreshJwtRetrofitProvider.
      this.getJWTTokenRepositoryProvider = GetJWTTokenRepository_Factory.create(jwtTokenServiceProvider, refreshJwtTokenServiceProvider, iterableJWTTokenServiceProvider);
      // Memoized session repository built from token access, the user pool, local storage and the
      // logger. The Router and SignUpService read through it.
      this.awsSessionRepositoryProvider = DoubleCheck.provider(AwsSessionRepository_Factory.create(getJWTTokenRepositoryProvider, provideUserPoolProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideLoggerProvider));
      this.onboardingNavigatorProvider = DoubleCheck.provider(CoordinatorModule_OnboardingNavigatorFactory.create(coordinatorModuleParam, appComponentImpl.localStorageProvider));
      // These coordinators each receive the same memoized onboarding navigator from the line
      // above.
      this.loginCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_LoginCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.signUpCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_SignUpCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.forgotPasswordCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_ForgotPasswordCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider));
      this.cognitoFlowCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_CognitoFlowCoordinatorFactory.create(coordinatorModuleParam, loginCoordinatorProvider, signUpCoordinatorProvider, forgotPasswordCoordinatorProvider));
      this.onboardingCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_OnboardingCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider, cognitoFlowCoordinatorProvider));
      // The Router depends on the session repository (349) and the repository helper (342). Those
      // assignments must already have run, or null would be captured.
      this.routerProvider = DoubleCheck.provider(Router_Factory.create(appComponentImpl.provideAppProvider, awsSessionRepositoryProvider, repositoryHelperProvider, appComponentImpl.localStorageProvider, appComponentImpl.notificationManagerProvider));
      this.userNavigatorProvider = DoubleCheck.provider(UserNavigator_Factory.create(routerProvider));
      this.mainNavigatorProvider = DoubleCheck.provider(CoordinatorModule_MainNavigatorFactory.create(coordinatorModuleParam, appComponentImpl.localStorageProvider));
      // BuyCardNavigator and PassIDNavigator factories take no inputs. DoubleCheck keeps one
      // instance each per session.
      this.buyCardNavigatorProvider = DoubleCheck.provider(BuyCardNavigator_Factory.create());
      // Unscoped upsell coordinator. The create-account coordinator and the app-start coordinator
      // each call get() once, so two distinct UpsellCoordinator objects exist, sharing the same
      // memoized navigators.
      this.upsellCoordinatorProvider = UpsellCoordinator_Factory.create(userNavigatorProvider, mainNavigatorProvider, buyCardNavigatorProvider, onboardingNavigatorProvider, appComponentImpl.localStorageProvider);
      this.createAccountCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_CreateAccountCoordinatorFactory.create(coordinatorModuleParam, onboardingNavigatorProvider, upsellCoordinatorProvider));
      this.discoverCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_DiscoverCoordinatorFactory.create(coordinatorModuleParam, mainNavigatorProvider));
      this.verificationCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_VerificationCoordinatorFactory.create(coordinatorModuleParam, mainNavigatorProvider));
      // Deep-link handling reuses the memoized forgot-password, sign-up, discover, verification
      // and main-navigator instances, so state set through a deep link is visible to those same
      // objects elsewhere.
      this.deepLinkCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_DeepLinkCoordinatorFactory.create(coordinatorModuleParam, forgotPasswordCoordinatorProvider, signUpCoordinatorProvider, discoverCoordinatorProvider, verificationCoordinatorProvider, mainNavigatorProvider, appComponentImpl.localStorageProvider));
      this.passIDNavigatorProvider = DoubleCheck.provider(PassIDNavigator_Factory.create());
      this.cardActivationServiceProvider = DoubleCheck.provider(AwsSessionModule_CardActivationServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.inAppWebLauncherProvider = SingleCheck.provider(InAppWebLauncher_Factory.create(appComponentImpl.provideContextProvider));
      this.forgotPasswordServiceProvider = DoubleCheck.provider(AwsSessionModule_ForgotPasswordServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Unscoped. The memoized presenter on the next line requests it once, so one
      // ForgotPasswordRepository backs that presenter.
      this.forgotPasswordRepositoryProvider = ForgotPasswordRepository_Factory.create(forgotPasswordServiceProvider, appComponentImpl.provideErrorParserProvider);
      this.forgotPasswordEmailEntryPresenterProvider = DoubleCheck.provider(AwsSessionModule_ForgotPasswordEmailEntryPresenterFactory.create(awsSessionModuleParam, forgotPasswordRepositoryProvider, forgotPasswordCoordinatorProvider, appComponentImpl.localStorageProvider, appComponentImpl.provideConnectivityProvider, interactionEventFactoryProvider, unauthenticatedUserBroadcasterProvider));
      // Top-level start-up coordinator that gathers most coordinators created above.
      // UpdateAppNavigator_Factory.create() is passed without storing or memoizing it; since this
      // provider is memoized, that factory is asked once per session.
      this.appStartCoordinatorProvider = DoubleCheck.provider(CoordinatorModule_AppStartCoordinatorFactory.create(coordinatorModuleParam, deepLinkCoordinatorProvider, onboardingCoordinatorProvider, upsellCoordinatorProvider, onboardingNavigatorProvider, UpdateAppNavigator_Factory.create(), passIDNavigatorProvider, createAccountCoordinatorProvider, appComponentImpl.passIdUpsellHelperProvider));
      this.emailServiceProvider = DoubleCheck.provider(AwsSessionModule_EmailServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.emailRepositoryProvider = EmailRepository_Factory.create(emailServiceProvider);
      // Unscoped sign-up service over the memoized session repository; the sign-up presenter on
      // the next line receives one instance.
      this.signUpServiceProvider = SignUpService_Factory.create(awsSessionRepositoryProvider);
      this.signUpEnterEmailPresenterProvider = DoubleCheck.provider(AwsSessionModule_SignUpEnterEmailPresenterFactory.create(awsSessionModuleParam, emailRepositoryProvider, signUpServiceProvider, interactionEventFactoryProvider, unauthenticatedUserBroadcasterProvider));
      // SingleCheck-wrapped and built from the SingleCheck-wrapped web launcher, so both normally
      // hold one instance per session.
      this.gdprStringToolsProvider = SingleCheck.provider(GdprStringTools_Factory.create(inAppWebLauncherProvider));
      this.bundleServiceProvider = DoubleCheck.provider(AwsSessionModule_BundleServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized Retrofit with the same inputs as the others. The RetrofitModule method selects
      // its configuration.
      this.unauthenticatedRetrofitCommonProvider = DoubleCheck.provider(RetrofitModule_UnauthenticatedRetrofitCommonFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.retryAttemptServiceProvider = DoubleCheck.provider(AwsSessionModule_RetryAttemptServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized, as is its API on the previous line, so one RetryAttemptsApi and one repository
      // exist per session.
      this.retryAttemptsRepositoryProvider = DoubleCheck.provider(RetryAttemptsRepository_Factory.create(retryAttemptServiceProvider));
      this.ssoRetrofitProvider = DoubleCheck.provider(RetrofitModule_SsoRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // SSO API on its own memoized Retrofit from the previous line, wrapped by a memoized
      // SSOVerificationRepository.
      this.ssoServiceProvider = DoubleCheck.provider(AwsSessionModule_SsoServiceFactory.create(awsSessionModuleParam, ssoRetrofitProvider));
      this.sSOVerificationRepositoryProvider = DoubleCheck.provider(SSOVerificationRepository_Factory.create(ssoServiceProvider));
      this.institutionListServiceProvider = AwsSessionModule_InstitutionListServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      // Unscoped institution-list repository. The memoized UserInstitutionRepository requests one,
      // combining it with the shared profile repository.
      this.institutionListRepositoryProvider = InstitutionListRepository_Factory.create(institutionListServiceProvider);
      this.userInstitutionRepositoryProvider = DoubleCheck.provider(UserInstitutionRepository_Factory.create(userProfileRepositoryProvider, institutionListRepositoryProvider));
      this.couponsServiceProvider = DoubleCheck.provider(AwsSessionModule_CouponsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      this.acknowledgeNudgeApiProvider = DoubleCheck.provider(AwsSessionModule_AcknowledgeNudgeApiFactory.create(awsSessionModuleParam, genericRetrofitProvider));
      // Memoized nudge repository over a memoized AcknowledgeNudgeApi, with the app logger.
      this.acknowledgeNudgeRepositoryProvider = DoubleCheck.provider(AcknowledgeNudgeRepository_Factory.create(acknowledgeNudgeApiProvider, appComponentImpl.provideLoggerProvider));
      this.accountDeletionJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_AccountDeletionJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Memoized Retrofit dedicated to payments. The Stripe API on the next line is the consumer
      // in this wiring.
      this.paymentsRetrofitProvider = DoubleCheck.provider(RetrofitModule_PaymentsRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      this.paymentStripeServiceProvider = AwsSessionModule_PaymentStripeServiceFactory.create(awsSessionModuleParam, paymentsRetrofitProvider);
      // Unscoped Stripe repository with the app error parser. PaymentService, being memoized,
      // obtains one.
      this.stripeRepositoryProvider = StripeRepository_Factory.create(paymentStripeServiceProvider, appComponentImpl.provideErrorParserProvider);
      // Memoized payment service. It shares the profile repository instance with other consumers
      // but receives its own UploadEvidenceRepository, because that provider is unscoped.
      this.paymentServiceProvider = DoubleCheck.provider(AwsSessionModule_PaymentServiceFactory.create(awsSessionModuleParam, userInstitutionRepositoryProvider, stripeRepositoryProvider, userProfileRepositoryProvider, uploadEvidenceRepositoryProvider));
      this.offersRepoProvider = DoubleCheck.provider(OffersRepo_Factory.create(itemsServiceProvider));
      // Memoized repository built only from local storage and Gson, with no network API.
      this.myOffersRepositoryProvider = DoubleCheck.provider(MyOffersRepository_Factory.create(appComponentImpl.localStorageProvider, appComponentImpl.provideGsonProvider));
      this.groupsServiceProvider = AwsSessionModule_GroupsServiceFactory.create(awsSessionModuleParam, genericRetrofitProvider);
      this.groupDetailRepositoryProvider = DoubleCheck.provider(GroupDetailRepository_Factory.create(groupsServiceProvider));
      this.couponsRepositoryProvider = CouponsRepository_Factory.create(couponsServiceProvider, appComponentImpl.provideLoggerProvider);
      // Memoized item-detail service combining offer, event, group, profile and coupons
      // repositories. All inputs are assigned earlier, including the coupons repository on the
      // previous line.
      this.itemDetailServiceProvider = DoubleCheck.provider(AwsSessionModule_ItemDetailServiceFactory.create(awsSessionModuleParam, offerRepositoryProvider, eventRepositoryProvider, groupDetailRepositoryProvider, userProfileRepositoryProvider, couponsRepositoryProvider));
      this.walletNavigatorProvider = DoubleCheck.provider(WalletNavigator_Factory.create());
      this.offerNavigatorProvider = DoubleCheck.provider(OfferNavigator_Factory.create());
      // Memoized search repository combining the items API with appComponentImpl's search store.
      this.searchRepoProvider = DoubleCheck.provider(SearchRepo_Factory.create(itemsServiceProvider, appComponentImpl.provideSearchStoreProvider));
      this.newGenericJwtRetrofitProvider = DoubleCheck.provider(RetrofitModule_NewGenericJwtRetrofitFactory.create(retrofitModuleParam, appComponentImpl.provideGsonProvider, provideApiEnvironmentProvider, appComponentImpl.provideConnectivityProvider, appComponentImpl.provideContextProvider));
      // Unscoped home-feed API on its own memoized Retrofit. The memoized HomeRepository on the
      // next line requests it once.
      this.homeFeedServiceProvider = AwsSessionModule_HomeFeedServiceFactory.create(awsSessionModuleParam, newGenericJwtRetrofitProvider);
      this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(homeFeedServiceProvider, appComponentImpl.provideLoggerProvider));
    }

    /*
     * Wires dependencies for the signed-in AWS session level: AwsSessionComponentImpl fills
     * activities, fragments, dialogs and custom views with navigators, coordinators, presenters and
     * repositories, and hands the same kinds of objects out through accessor methods. Objects it owns
     * come from its Provider fields. App-wide objects, namely local storage, the notification
     * repository, the Kinesis broadcaster, Firebase Analytics and the logger, are read from the parent
     * AppComponentImpl. Each public inject overload forwards to a private helper that sets the
     * target's fields one by one through that type's MembersInjector. The plus methods build child
     * components that receive both the parent and this component, so children reach bindings at both
     * levels.
     */

    /**
     * Each public inject overload only forwards to a private helper. The helper's return value is
     * discarded because members injection changes the passed object in place.
     */
    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    /**
     * MainActivity gets the widest set of fields of any target here; see injectMainActivity for
     * which ones come from the parent.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordEmailEntryActivity activity) {
      injectForgotPasswordEmailEntryActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    @Override
    public void inject(SignUpEnterEmailActivity activity) {
      injectSignUpEnterEmailActivity(activity);
    }

    @Override
    public void inject(DataPreferencesActivity activity) {
      injectDataPreferencesActivity(activity);
    }

    @Override
    public void inject(UserTypeActivity activity) {
      injectUserTypeActivity(activity);
    }

    @Override
    public void inject(EnterNewPasswordActivity activity) {
      injectEnterNewPasswordActivity(activity);
    }

    @Override
    public void inject(VerificationCodeSentActivity activity) {
      injectVerificationCodeSentActivity(activity);
    }

    /**
     * Same forwarding pattern as every overload. The argument must already exist, and its injected
     * fields stay unset until this call returns.
     */
    @Override
    public void inject(UpdateAppActivity updateAppActivity) {
      injectUpdateAppActivity(updateAppActivity);
    }

    @Override
    public void inject(UpsellMainActivity upsellMainActivity) {
      injectUpsellMainActivity(upsellMainActivity);
    }

    @Override
    public void inject(VerificationUpsellFragment verificationUpsellFragment) {
      injectVerificationUpsellFragment(verificationUpsellFragment);
    }

    @Override
    public void inject(PaymentUpsellFragment paymentUpsellFragment) {
      injectPaymentUpsellFragment(paymentUpsellFragment);
    }

    @Override
    public void inject(CardProductionDurationActivity cardProductionDurationActivity) {
      injectCardProductionDurationActivity(cardProductionDurationActivity);
    }

    @Override
    public void inject(DeliveryArrangedActivity deliveryArrangedActivity) {
      injectDeliveryArrangedActivity(deliveryArrangedActivity);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity(createAccountActivity);
    }

    @Override
    public void inject(BundleListActivity bundleListActivity) {
      injectBundleListActivity(bundleListActivity);
    }

    @Override
    public void inject(PassIDCheckpointActivity passIDCheckpointActivity) {
      injectPassIDCheckpointActivity(passIDCheckpointActivity);
    }

    @Override
    public void inject(PassIDConfirmationActivity passIDConfirmationActivity) {
      injectPassIDConfirmationActivity(passIDConfirmationActivity);
    }

    @Override
    public void inject(MoreDocumentTypesActivity moreDocumentTypesActivity) {
      injectMoreDocumentTypesActivity(moreDocumentTypesActivity);
    }

    @Override
    public void inject(MoreDocumentFeedbackActivity moreDocumentFeedbackActivity) {
      injectMoreDocumentFeedbackActivity(moreDocumentFeedbackActivity);
    }

    @Override
    public void inject(PassStepZeroActivity passStepZeroActivity) {
      injectPassStepZeroActivity(passStepZeroActivity);
    }

    @Override
    public void inject(PassStepOneActivity passStepOneActivity) {
      injectPassStepOneActivity(passStepOneActivity);
    }

    @Override
    public void inject(PassStartScanActivity passStartScanActivity) {
      injectPassStartScanActivity(passStartScanActivity);
    }

    @Override
    public void inject(RetryAttemptActivity retryAttemptActivity) {
      injectRetryAttemptActivity(retryAttemptActivity);
    }

    @Override
    public void inject(PassReferToGbgFdeActivity passReferToGbgFdeActivity) {
      injectPassReferToGbgFdeActivity(passReferToGbgFdeActivity);
    }

    @Override
    public void inject(PassStepTwoCompleteActivity passStepTwoCompleteActivity) {
      injectPassStepTwoCompleteActivity(passStepTwoCompleteActivity);
    }

    @Override
    public void inject(TruthfulnessDeclarationActivity truthfulnessDeclarationActivity) {
      injectTruthfulnessDeclarationActivity(truthfulnessDeclarationActivity);
    }

    @Override
    public void inject(PassStepThreeActivity passStepThreeActivity) {
      injectPassStepThreeActivity(passStepThreeActivity);
    }

    @Override
    public void inject(PassStepThreeCheckboxActivity passStepThreeCheckboxActivity) {
      injectPassStepThreeCheckboxActivity(passStepThreeCheckboxActivity);
    }

    @Override
    public void inject(PassTakePhotoActivity passTakePhotoActivity) {
      injectPassTakePhotoActivity(passTakePhotoActivity);
    }

    @Override
    public void inject(PassPhotoFaceErrorActivity passPhotoFaceErrorActivity) {
      injectPassPhotoFaceErrorActivity(passPhotoFaceErrorActivity);
    }

    @Override
    public void inject(PassPhotoSuccessActivity passPhotoSuccessActivity) {
      injectPassPhotoSuccessActivity(passPhotoSuccessActivity);
    }

    @Override
    public void inject(LivenessActivity livenessActivity) {
      injectLivenessActivity(livenessActivity);
    }

    @Override
    public void inject(UpsellPassIdActivity upsellPassIdActivity) {
      injectUpsellPassIdActivity(upsellPassIdActivity);
    }

    @Override
    public void inject(PassStepTwoActivity passStepTwoActivity) {
      injectPassStepTwoActivity(passStepTwoActivity);
    }

    /**
     * Dialogs and custom views such as this one and PassCameraWithOverLayout go through the same
     * path as activities. The caller must inject them before anything reads their injected fields,
     * or those fields are still unset.
     */
    @Override
    public void inject(PhotoGuidelinesDialog photoGuidelinesDialog) {
      injectPhotoGuidelinesDialog(photoGuidelinesDialog);
    }

    @Override
    public void inject(PassCameraWithOverLayout passCameraWithOverLayout) {
      injectPassCameraWithOverLayout(passCameraWithOverLayout);
    }

    @Override
    public void inject(PhotoCheckRejectActivity photoCheckRejectActivity) {
      injectPhotoCheckRejectActivity(photoCheckRejectActivity);
    }

    @Override
    public void inject(PhotoCheckHardRejectActivity photoCheckHardRejectActivity) {
      injectPhotoCheckHardRejectActivity(photoCheckHardRejectActivity);
    }

    @Override
    public void inject(PassConfirmDetailsBaseActivity passConfirmDetailsBaseActivity) {
      injectPassConfirmDetailsBaseActivity(passConfirmDetailsBaseActivity);
    }

    @Override
    public void inject(ReferAFriendActivity referAFriendActivity) {
      injectReferAFriendActivity(referAFriendActivity);
    }

    /**
     * NotificationsIntroActivity and BundleDetailsActivity declare no injected members, so these
     * two overrides have nothing to set.
     */
    @Override
    public void inject(NotificationsIntroActivity notificationsActivity) {
    }

    @Override
    public void inject(BundleDetailsActivity bundleDetailsActivity) {
    }

    /**
     * These accessors expose session bindings to code that holds the component rather than being
     * injected. Each call goes straight to the matching provider.
     */
    @Override
    public RepositoryHelper repositoryHelper() {
      return repositoryHelperProvider.get();
    }

    @Override
    public AwsSessionRepository awsSessionRepository() {
      return awsSessionRepositoryProvider.get();
    }

    @Override
    public UserProfileRepository userProfileRepository() {
      return userProfileRepositoryProvider.get();
    }

    /**
     * The notification repository lives in the parent graph. It is read through appComponentImpl
     * and cast to the declared return type, and the same provider also feeds MainActivity in
     * injectMainActivity.
     */
    @Override
    public IterableNotificationRepository iterableNotificationRepository() {
      return (IterableNotificationRepository) appComponentImpl.iterableNotificationRepositoryProvider.get();
    }

    /**
     * Each call builds a new VerificationComponentImpl. Two calls give two distinct child objects,
     * though both point at this session component and at the same parent.
     */
    @Override
    public VerificationComponent plusVerificationComponent() {
      return new VerificationComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public WalletComponent plusWalletComponent() {
      return new WalletComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public SettingsComponent plusSettingsComponent() {
      return new SettingsComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public PaymentComponent plusPaymentComponent() {
      return new PaymentComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public ItemsComponent plusItemsComponent() {
      return new ItemsComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    /**
     * Same pattern as the other plus methods. Nothing is stored, so a caller that needs one
     * WebViewComponent across a screen must keep the returned object itself.
     */
    @Override
    public WebViewComponent plusWebViewComponent() {
      return new WebViewComponentImpl(appComponentImpl, awsSessionComponentImpl);
    }

    @Override
    public OnboardingCoordinator onboardingCoordinator() {
      return onboardingCoordinatorProvider.get();
    }

    @Override
    public MainNavigator mainNavigator() {
      return mainNavigatorProvider.get();
    }

    @Override
    public OnboardingNavigator onboardingNavigator() {
      return onboardingNavigatorProvider.get();
    }

    @Override
    public InteractionEventFactory interactionEventFactory() {
      return interactionEventFactoryProvider.get();
    }

    @Override
    public DeepLinkCoordinator deepLinkCoordinator() {
      return deepLinkCoordinatorProvider.get();
    }

    @Override
    public CognitoUserPool cognitoUserPool() {
      return provideUserPoolProvider.get();
    }

    /**
     * Like the notification repository, the Kinesis broadcaster comes from the parent provider and
     * is cast to the return type. MainActivity is fed from the same provider.
     */
    @Override
    public KinesisBroadcaster kinesisBroadcaster() {
      return (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get();
    }

    @Override
    public UnauthenticatedUserBroadcaster unauthenticatedUserBroadcaster() {
      return unauthenticatedUserBroadcasterProvider.get();
    }

    @Override
    public PassIDNavigator passIDNavigator() {
      return passIDNavigatorProvider.get();
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return provideAppLifecycleObserverProvider.get();
    }

    /**
     * Built anew on every call from three API objects obtained through jWTTokenApi(),
     * refreshJWTTokenApi() and iterableJWTTokenApi(). Unlike the provider-backed accessors, no
     * field holds the result, so each caller gets its own repository.
     */
    @Override
    public GetJWTTokenRepository getJWTTokenRepository() {
      return new GetJWTTokenRepository(jWTTokenApi(), refreshJWTTokenApi(), iterableJWTTokenApi());
    }

    /**
     * Also constructed on every call. The four navigators are pulled from their providers at that
     * moment and local storage from the parent. Two callers therefore get two coordinators, even
     * if the navigators inside them are the same objects.
     */
    @Override
    public UpsellCoordinator upsellCoordinator() {
      return new UpsellCoordinator(userNavigatorProvider.get(), mainNavigatorProvider.get(), buyCardNavigatorProvider.get(), onboardingNavigatorProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Reads the provider stored as createAccountCoordinatorProvider. This is the only place in
     * this class that uses it.
     */
    @Override
    public DataPreferenceCoordinator dataPreferenceCoordinator() {
      return createAccountCoordinatorProvider.get();
    }

    /**
     * Sets the fragment's presenter, two navigators and web launcher. The presenter comes from
     * userProfilePresenter(), called once per injection. The rest come from this component's
     * providers.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectPresenter(instance, userProfilePresenter());
      UserProfileFragment_MembersInjector.injectNavigator(instance, userNavigatorProvider.get());
      UserProfileFragment_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      UserProfileFragment_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets twelve fields. The notification repository, local storage, Firebase Analytics and the
     * Kinesis broadcaster come from the parent component; the other eight come from this session's
     * providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      MainActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      MainActivity_MembersInjector.injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
      MainActivity_MembersInjector.injectNotificationRepository(instance, (IterableNotificationRepository) appComponentImpl.iterableNotificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      MainActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      MainActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      // Firebase Analytics comes from the parent's provider and is cast to the type the injector
      // expects.
      MainActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) appComponentImpl.provideFirebaseAnalyticsProvider.get());
      MainActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      MainActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      MainActivity_MembersInjector.injectUnauthenticatedUserBroadcaster(instance, unauthenticatedUserBroadcasterProvider.get());
      // This Cognito pool is the same binding that cognitoUserPool() returns.
      MainActivity_MembersInjector.injectCognitoUserPool(instance, provideUserPoolProvider.get());
      return instance;
    }

    /**
     * Sets four fields: onboarding navigator, forgot-password coordinator, presenter and web
     * launcher. All of them are read from this session's providers.
     */
    private ForgotPasswordEmailEntryActivity injectForgotPasswordEmailEntryActivity(
        ForgotPasswordEmailEntryActivity instance) {
      ForgotPasswordEmailEntryActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectCoordinator(instance, forgotPasswordCoordinatorProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectPresenter(instance, forgotPasswordEmailEntryPresenterProvider.get());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets nine fields. The presenter comes from loginPresenter(), called once per injection. The
     * MeltatroLogger and local storage come from the parent component. The coordinators, navigators
     * and web launcher come from this session's providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectLoginCoordinator(instance, loginCoordinatorProvider.get());
      LoginActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      LoginActivity_MembersInjector.injectAppStartCoordinator(instance, appStartCoordinatorProvider.get());
      // The logger is read from the parent's provider and cast to MeltatroLogger before injection.
      LoginActivity_MembersInjector.injectMeltatroLogger(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      LoginActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      LoginActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      LoginActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      LoginActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * Sets only three fields: the onboarding and main navigators from providers and a presenter
     * from welcomePresenter(). It returns the same instance it was given.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      WelcomeActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      WelcomeActivity_MembersInjector.injectPresenter(instance, welcomePresenter());
      return instance;
    }

    /*
     * Fills the injectable members of the app's onboarding, update, upsell, card-purchase, delivery
     * and pass-ID screens. AwsSessionComponentImpl keeps Provider fields for navigators, coordinators
     * and helpers. It reaches through appComponentImpl for app-wide objects: local storage, the
     * logger, Firebase Analytics, the card-production store and the Kinesis broadcaster. Each inject
     * method takes an activity or fragment that already exists, passes one value per member to the
     * matching MembersInjector static method, and returns that same instance. Values come from
     * Provider.get() or from presenter-building methods at the moment of injection, so every Provider
     * field must be set before the first inject call.
     */

    /**
     * Sets seven members in a fixed sequence and returns the same instance. The presenter and
     * sign-up coordinator come from providers, storage from the parent's localStorage(), and the
     * logger from the parent's provider. A failure in any get() stops the sequence and leaves the
     * later members unset.
     */
    private SignUpEnterEmailActivity injectSignUpEnterEmailActivity(
        SignUpEnterEmailActivity instance) {
      SignUpEnterEmailActivity_MembersInjector.injectPresenter(instance,
          signUpEnterEmailPresenterProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectSignUpCoordinator(instance,
          signUpCoordinatorProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectLocalStorage(instance,
          appComponentImpl.localStorage());
      SignUpEnterEmailActivity_MembersInjector.injectInAppWebLauncher(instance,
          inAppWebLauncherProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectGdprStringTools(instance,
          gdprStringToolsProvider.get());
      // The parent's logger provider returns a value that must be cast to MeltatroLogger. If it ever
      // supplied another type, the cast would throw ClassCastException here, during injection,
      // rather than later when the activity logs.
      SignUpEnterEmailActivity_MembersInjector.injectLogger(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      SignUpEnterEmailActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * The presenter is obtained from dataPreferencePresenter() on every call, not from a stored
     * provider. The navigator, web launcher and GDPR string tools come from this component's
     * providers.
     */
    private DataPreferencesActivity injectDataPreferencesActivity(DataPreferencesActivity instance) {
      DataPreferencesActivity_MembersInjector.injectPresenter(instance, dataPreferencePresenter());
      DataPreferencesActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      DataPreferencesActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      DataPreferencesActivity_MembersInjector.injectGdprStringTools(instance, gdprStringToolsProvider.get());
      return instance;
    }

    /**
     * Needs only a presenter and the onboarding navigator. The presenter comes from
     * userTypePresenter() on each injection.
     */
    private UserTypeActivity injectUserTypeActivity(UserTypeActivity instance) {
      UserTypeActivity_MembersInjector.injectUserTypePresenter(instance, userTypePresenter());
      UserTypeActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * The password-reset screen gets the forgot-password coordinator and parent storage alongside
     * its presenter and navigator. Storage comes from the parent's localStorage() rather than from
     * a field of this class.
     */
    private EnterNewPasswordActivity injectEnterNewPasswordActivity(EnterNewPasswordActivity instance) {
      EnterNewPasswordActivity_MembersInjector.injectPresenter(instance, enterNewPasswordPresenter());
      EnterNewPasswordActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      EnterNewPasswordActivity_MembersInjector.injectCoordinator(instance, forgotPasswordCoordinatorProvider.get());
      EnterNewPasswordActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * The only member set is the in-app web launcher.
     */
    private VerificationCodeSentActivity injectVerificationCodeSentActivity(
        VerificationCodeSentActivity instance) {
      VerificationCodeSentActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Sets up only event reporting: the broadcaster from the parent and the event factory from
     * this component. The cast narrows the parent provider's value to KinesisBroadcaster and would
     * throw ClassCastException on any other type.
     */
    private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
      UpdateAppActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      UpdateAppActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      return instance;
    }

    /**
     * Takes three navigators (user, main and onboarding), so the upsell screen can route into any
     * of those flows. Its presenter comes from upsellMainPresenter().
     */
    private UpsellMainActivity injectUpsellMainActivity(UpsellMainActivity instance) {
      UpsellMainActivity_MembersInjector.injectUpsellPresenter(instance, upsellMainPresenter());
      UpsellMainActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      UpsellMainActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      UpsellMainActivity_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      return instance;
    }

    /**
     * Gets a presenter from verificationUpsellPresenter() and the user navigator.
     */
    private VerificationUpsellFragment injectVerificationUpsellFragment(
        VerificationUpsellFragment instance) {
      VerificationUpsellFragment_MembersInjector.injectPresenter(instance, verificationUpsellPresenter());
      VerificationUpsellFragment_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      return instance;
    }

    /**
     * Draws on the most sources of any fragment here. The upsell coordinator, Facebook event
     * logger and payment coordinator come from this component's methods, the event factory from a
     * provider, and the broadcaster and storage from the parent.
     */
    private PaymentUpsellFragment injectPaymentUpsellFragment(PaymentUpsellFragment instance) {
      PaymentUpsellFragment_MembersInjector.injectUpsellCoordinator(instance, upsellCoordinator());
      PaymentUpsellFragment_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PaymentUpsellFragment_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      PaymentUpsellFragment_MembersInjector.injectFbEventLogger(instance, fbEventLogger());
      PaymentUpsellFragment_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      PaymentUpsellFragment_MembersInjector.injectPaymentCoordinator(instance, paymentCoordinator());
      return instance;
    }

    /**
     * The card-production store comes from the parent's provider and is cast to
     * CardProductionStore, so this screen and any other holder of that provider's value see the
     * same store if the provider returns a shared instance.
     */
    private CardProductionDurationActivity injectCardProductionDurationActivity(
        CardProductionDurationActivity instance) {
      CardProductionDurationActivity_MembersInjector.injectPresenter(instance, cardProductionDurationPresenter());
      CardProductionDurationActivity_MembersInjector.injectNavigator(instance, buyCardNavigatorProvider.get());
      CardProductionDurationActivity_MembersInjector.injectCardProductionStore(instance, (CardProductionStore) appComponentImpl.cardProductionStoreProvider.get());
      return instance;
    }

    /**
     * Combines the user navigator, a presenter from deliveryArrangedPresenter() and the web
     * launcher.
     */
    private DeliveryArrangedActivity injectDeliveryArrangedActivity(DeliveryArrangedActivity instance) {
      DeliveryArrangedActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      DeliveryArrangedActivity_MembersInjector.injectDeliveryArrangedPresenter(instance, deliveryArrangedPresenter());
      DeliveryArrangedActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * The navigator is injected before the presenter. This has no effect on the result, because
     * each member is set independently.
     */
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      CreateAccountActivity_MembersInjector.injectNavigator(instance, onboardingNavigatorProvider.get());
      CreateAccountActivity_MembersInjector.injectCreateAccountPresenter(instance, createAccountPresenter());
      return instance;
    }

    /**
     * Receives three navigators plus Firebase Analytics, which is cast from the parent's provider.
     * A non-FirebaseAnalytics value there would throw ClassCastException while the activity is
     * being injected.
     */
    private BundleListActivity injectBundleListActivity(BundleListActivity instance) {
      BundleListActivity_MembersInjector.injectBundleListPresenter(instance, bundleListPresenter());
      BundleListActivity_MembersInjector.injectBuyCardNavigator(instance, buyCardNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectMainNavigator(instance, mainNavigatorProvider.get());
      BundleListActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) appComponentImpl.provideFirebaseAnalyticsProvider.get());
      BundleListActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    /**
     * Pairs the user and pass-ID navigators with a presenter from passIDCheckpointPresenter().
     */
    private PassIDCheckpointActivity injectPassIDCheckpointActivity(
        PassIDCheckpointActivity instance) {
      PassIDCheckpointActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassIDCheckpointActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassIDCheckpointActivity_MembersInjector.injectPresenter(instance, passIDCheckpointPresenter());
      return instance;
    }

    /**
     * Same navigator pair as the checkpoint screen, plus the web launcher and a presenter from
     * passIDConfirmationPresenter().
     */
    private PassIDConfirmationActivity injectPassIDConfirmationActivity(
        PassIDConfirmationActivity instance) {
      PassIDConfirmationActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassIDConfirmationActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassIDConfirmationActivity_MembersInjector.injectPresenter(instance, passIDConfirmationPresenter());
      PassIDConfirmationActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and a presenter from moreDocumentTypesPresenter().
     */
    private MoreDocumentTypesActivity injectMoreDocumentTypesActivity(
        MoreDocumentTypesActivity instance) {
      MoreDocumentTypesActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      MoreDocumentTypesActivity_MembersInjector.injectPresenter(instance, moreDocumentTypesPresenter());
      return instance;
    }

    /**
     * Needs only the pass-ID navigator; no presenter is set.
     */
    private MoreDocumentFeedbackActivity injectMoreDocumentFeedbackActivity(
        MoreDocumentFeedbackActivity instance) {
      MoreDocumentFeedbackActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      return instance;
    }

    /**
     * The navigator member is named injectPassNavigator, but it still receives the shared pass-ID
     * navigator provider's value.
     */
    private PassStepZeroActivity injectPassStepZeroActivity(PassStepZeroActivity instance) {
      PassStepZeroActivity_MembersInjector.injectPassNavigator(instance, passIDNavigatorProvider.get());
      PassStepZeroActivity_MembersInjector.injectPassStepZeroPresenter(instance, passStepZeroPresenter());
      return instance;
    }

    /**
     * Has no presenter. It takes the navigator and the event pair (factory and broadcaster), with
     * the broadcaster cast from the parent's provider.
     */
    private PassStepOneActivity injectPassStepOneActivity(PassStepOneActivity instance) {
      PassStepOneActivity_MembersInjector.injectPassIdNavigator(instance, passIDNavigatorProvider.get());
      PassStepOneActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepOneActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Presenter comes from passStartScanPresenter(). Navigator and web launcher come from this
     * component's providers.
     */
    private PassStartScanActivity injectPassStartScanActivity(PassStartScanActivity instance) {
      PassStartScanActivity_MembersInjector.injectPresenter(instance, passStartScanPresenter());
      PassStartScanActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStartScanActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    private RetryAttemptActivity injectRetryAttemptActivity(RetryAttemptActivity instance) {
      // The presenter method is retryAttemptsPresenter (plural) while the activity is
      // RetryAttemptActivity. It gets both the pass-ID and user navigators so the screen can lead
      // to either flow.
      RetryAttemptActivity_MembersInjector.injectPresenter(instance, retryAttemptsPresenter());
      RetryAttemptActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      RetryAttemptActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      RetryAttemptActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    /**
     * Routes with the user navigator, not the pass-ID navigator, and also gets the web launcher
     * and the event pair.
     */
    private PassReferToGbgFdeActivity injectPassReferToGbgFdeActivity(
        PassReferToGbgFdeActivity instance) {
      PassReferToGbgFdeActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassReferToGbgFdeActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and the event pair, with the broadcaster cast from the parent's
     * provider.
     */
    private PassStepTwoCompleteActivity injectPassStepTwoCompleteActivity(
        PassStepTwoCompleteActivity instance) {
      PassStepTwoCompleteActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PassStepTwoCompleteActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepTwoCompleteActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Gets a presenter from truthfulnessDeclarationPresenter() and the pass-ID navigator.
     */
    private TruthfulnessDeclarationActivity injectTruthfulnessDeclarationActivity(
        TruthfulnessDeclarationActivity instance) {
      TruthfulnessDeclarationActivity_MembersInjector.injectPresenter(instance, truthfulnessDeclarationPresenter());
      TruthfulnessDeclarationActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      return instance;
    }

    /**
     * Structured like PassStepTwoCompleteActivity: navigator, event factory, then broadcaster.
     */
    private PassStepThreeActivity injectPassStepThreeActivity(PassStepThreeActivity instance) {
      PassStepThreeActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStepThreeActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassStepThreeActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Unlike PassStepThreeActivity, this screen also takes parent storage. Its injector names the
     * broadcaster and factory members injectBroadcaster and injectEventFactory, and they are set
     * in the reverse order.
     */
    private PassStepThreeCheckboxActivity injectPassStepThreeCheckboxActivity(
        PassStepThreeCheckboxActivity instance) {
      PassStepThreeCheckboxActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassStepThreeCheckboxActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      PassStepThreeCheckboxActivity_MembersInjector.injectBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      PassStepThreeCheckboxActivity_MembersInjector.injectEventFactory(instance, interactionEventFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the pass-ID navigator and a presenter from passTakePhotoPresenter().
     */
    private PassTakePhotoActivity injectPassTakePhotoActivity(PassTakePhotoActivity instance) {
      PassTakePhotoActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassTakePhotoActivity_MembersInjector.injectPresenter(instance, passTakePhotoPresenter());
      return instance;
    }

    /**
     * Gets the same navigator and a presenter from passPhotoFaceErrorPresenter(). It returns the
     * given instance, like every inject method in this class.
     */
    private PassPhotoFaceErrorActivity injectPassPhotoFaceErrorActivity(
        PassPhotoFaceErrorActivity instance) {
      PassPhotoFaceErrorActivity_MembersInjector.injectNavigator(instance, passIDNavigatorProvider.get());
      PassPhotoFaceErrorActivity_MembersInjector.injectPresenter(instance, passPhotoFaceErrorPresenter());
      return instance;
    }

    /**
     * The liveness screen gets a presenter from livenessPresenter(), the pass-ID navigator and the
     * parent's logger.
     */
    private LivenessActivity injectLivenessActivity(LivenessActivity instance) {
      LivenessActivity_MembersInjector.injectPresenter(instance, livenessPresenter());
      LivenessActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      LivenessActivity_MembersInjector.injectLog(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private UpsellPassIdActivity injectUpsellPassIdActivity(UpsellPassIdActivity instance) {
      UpsellPassIdActivity_MembersInjector.injectPresenter(instance, upsellPassIdPresenter());
      UpsellPassIdActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      return instance;
    }

    private PassStepTwoActivity injectPassStepTwoActivity(PassStepTwoActivity instance) {
      PassStepTwoActivity_MembersInjector.injectPresenter(instance, passStepTwoPresenter());
      return instance;
    }

    private PhotoGuidelinesDialog injectPhotoGuidelinesDialog(PhotoGuidelinesDialog instance) {
      PhotoGuidelinesDialog_MembersInjector.injectPresenter(instance, photoGuidelinesPresenter());
      return instance;
    }

    /**
     * The camera screen has no presenter: it takes the event pair and the parent's logger.
     */
    private PassCameraWithOverLayout injectPassCameraWithOverLayout(
        PassCameraWithOverLayout instance) {
      PassCameraWithOverLayout_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassCameraWithOverLayout_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      PassCameraWithOverLayout_MembersInjector.injectLogger(instance, (MeltatroLogger) appComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private PassConfirmDetailsBaseActivity injectPassConfirmDetailsBaseActivity(
        PassConfirmDetailsBaseActivity instance) {
      PassConfirmDetailsBaseActivity_MembersInjector.injectPresenter(instance, passConfirmDetailsPresenter());
      PassConfirmDetailsBaseActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      return instance;
    }

    /**
     * No presenter: the user navigator and the event pair.
     */
    private PassPhotoSuccessActivity injectPassPhotoSuccessActivity(
        PassPhotoSuccessActivity instance) {
      PassPhotoSuccessActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PassPhotoSuccessActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      PassPhotoSuccessActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }

    /**
     * Both reject screens get their presenter, the user navigator and the web launcher; the soft
     * reject also takes the pass-ID navigator to restart the photo step.
     */
    private PhotoCheckRejectActivity injectPhotoCheckRejectActivity(
        PhotoCheckRejectActivity instance) {
      PhotoCheckRejectActivity_MembersInjector.injectPresenter(instance, photoCheckRejectPresenter());
      PhotoCheckRejectActivity_MembersInjector.injectPassIDNavigator(instance, passIDNavigatorProvider.get());
      PhotoCheckRejectActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PhotoCheckRejectActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    private PhotoCheckHardRejectActivity injectPhotoCheckHardRejectActivity(
        PhotoCheckHardRejectActivity instance) {
      PhotoCheckHardRejectActivity_MembersInjector.injectPresenter(instance, photoCheckHardRejectPresenter());
      PhotoCheckHardRejectActivity_MembersInjector.injectUserNavigator(instance, userNavigatorProvider.get());
      PhotoCheckHardRejectActivity_MembersInjector.injectInAppWebLauncher(instance, inAppWebLauncherProvider.get());
      return instance;
    }

    private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
      ReferAFriendActivity_MembersInjector.injectInteractionEventFactory(instance, interactionEventFactoryProvider.get());
      ReferAFriendActivity_MembersInjector.injectKinesisBroadcaster(instance, (KinesisBroadcaster) appComponentImpl.kinesisBroadcasterProvider.get());
      return instance;
    }
  }

  /**
   * Component sitting beneath both the app-wide and the session components. It keeps no provider
   * fields for shared services and reads them through its two parent references, building only
   * presenters locally. Because the class is static, it can reach its parents only through those
   * two fields, never through an enclosing instance.
   * <p>
   * Injects the offer-browsing screens, reading app-wide singletons such as the Kinesis
   * broadcaster and feature toggle from appComponentImpl and per-session objects such as
   * repositories and the router from awsSessionComponentImpl.
   */
  private static final class ItemsComponentImpl implements ItemsComponent {

    /**
     * Supplies application-level values: the feature toggle, logger, Firebase analytics, Kinesis
     * broadcaster, offer indicator rule and notification repository providers, plus localStorage()
     * and the appModule passed to the view-tracker factory.
     * <p>
     * App-level parent; every app-wide provider below is reached through this reference, so it
     * must be set before any inject method runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Supplies values exposed by the session component: router, navigators, repositories, user
     * pool, interaction event factory and API clients. The field is final, so a different session
     * component requires a different instance of this class.
     * <p>
     * Session-level parent; it supplies the router, navigators, offer repositories and interaction
     * event factory used by all four screens.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;

    private final ItemsComponentImpl itemsComponentImpl = this;

    /**
     * Stores both parents and builds nothing eagerly; every presenter below is built per
     * injection.
     */
    private ItemsComponentImpl(AppComponentImpl appComponentImpl,
        AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }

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
    public void inject(MembershipOrderSummaryActivity instance) {
      injectMembershipOrderSummaryActivity(instance);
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

    @Override
    public void inject(DiscoverFragment instance) {
      injectDiscoverFragment(instance);
    }

    @Override
    public void inject(EventsFragment instance) {
      injectEventsFragment(instance);
    }

    @Override
    public void inject(EventDetailActivity instance) {
      injectEventDetailActivity(instance);
    }

    @Override
    public void inject(GroupsFragment instance) {
      injectGroupsFragment(instance);
    }

    @Override
    public void inject(OffersFragment instance) {
      injectOffersFragment(instance);
    }

    @Override
    public void inject(OfferDetailFragment instance) {
      injectOfferDetailFragment(instance);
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

    private MembershipOrderSummaryActivity injectMembershipOrderSummaryActivity(MembershipOrderSummaryActivity instance) {
      MembershipOrderSummaryActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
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

    // Notes kept from when this component was split over several files:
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

    /**
     * The presenter builders below, like the ones of the other components, make a new presenter
     * and new unscoped collaborators on every call, and read shared objects from the two parents.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(appComponentImpl.localStorage(), awsSessionComponentImpl.awsSessionRepositoryProvider.get(), awsSessionComponentImpl.provideUserPoolProvider.get(), awsSessionComponentImpl.homeRepositoryProvider.get(), awsSessionComponentImpl.deepLinkCoordinatorProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.rootUserFlowCoordinator(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.provideFirebaseAnalyticsProvider.get(), awsSessionComponentImpl.uploadEvidenceRepository());
    }

    private MyOffersPresenter myOffersPresenter() {
      return new MyOffersPresenter(awsSessionComponentImpl.myOffersRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.provideFirebaseAnalyticsProvider.get());
    }

    private OfferCoordinator offerCoordinator() {
      return new OfferCoordinator(awsSessionComponentImpl.userNavigatorProvider.get(), awsSessionComponentImpl.passIDNavigatorProvider.get());
    }

    private OfferDetailPresenter offerDetailPresenter() {
      return new OfferDetailPresenter(awsSessionComponentImpl.itemDetailServiceProvider.get(), appComponentImpl.offerIndicatorRuleProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.activationFlowCoordinator(), awsSessionComponentImpl.cardActivationRepository(), appComponentImpl.featureToggleProvider.get(), offerCoordinator(), appComponentImpl.kinesisBroadcasterProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.provideFirebaseAnalyticsProvider.get(), awsSessionComponentImpl.myOffersRepositoryProvider.get());
    }

    private EventDetailPresenter eventDetailPresenter() {
      return new EventDetailPresenter(awsSessionComponentImpl.eventRepositoryProvider.get(), awsSessionComponentImpl.userNavigatorProvider.get(), appComponentImpl.localStorage(), awsSessionComponentImpl.provideUserPoolProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private GroupDetailPresenter groupDetailPresenter() {
      return new GroupDetailPresenter(awsSessionComponentImpl.groupDetailRepositoryProvider.get(), appComponentImpl.featureToggleProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Unscoped: each call wraps the app-wide membership cart store in a new repository, so the
     * cart itself is shared while the repository objects are not.
     */
    private MembershipCartRepo membershipCartRepo() {
      return new MembershipCartRepo(appComponentImpl.membershipCartStoreProvider.get());
    }

    private MembershipsPresenter membershipsPresenter() {
      return new MembershipsPresenter(awsSessionComponentImpl.groupDetailRepositoryProvider.get(), membershipCartRepo());
    }

    private MembershipsCartService membershipsCartService() {
      return new MembershipsCartService(membershipCartRepo());
    }

    private MembershipsCartPresenter membershipsCartPresenter() {
      return new MembershipsCartPresenter(membershipsCartService());
    }

    /**
     * Like the wallet's, a new repository around the session's coupons service on every call.
     */
    private CouponsRepository couponsRepository() {
      return new CouponsRepository(awsSessionComponentImpl.couponsServiceProvider.get(), appComponentImpl.provideLoggerProvider.get());
    }

    private DiscoverPresenter discoverPresenter() {
      return new DiscoverPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(), couponsRepository(), appComponentImpl.localStorage(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private InstitutionNudgePresenter institutionNudgePresenter() {
      return new InstitutionNudgePresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get());
    }

    private OfferRedemptionActivityPresenter offerRedemptionActivityPresenter() {
      return new OfferRedemptionActivityPresenter(awsSessionComponentImpl.itemDetailServiceProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private OfferRedemptionFragmentPresenter offerRedemptionFragmentPresenter() {
      return new OfferRedemptionFragmentPresenter(awsSessionComponentImpl.itemDetailServiceProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.cardRepository(), awsSessionComponentImpl.userNavigatorProvider.get(), appComponentImpl.localStorage(), awsSessionComponentImpl.provideUserPoolProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private OffersFilterPresenter offersFilterPresenter() {
      return new OffersFilterPresenter(awsSessionComponentImpl.offersRepoProvider.get(), appComponentImpl.featureToggleProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    private SearchPresenter searchPresenter() {
      return new SearchPresenter(awsSessionComponentImpl.searchRepoProvider.get(), awsSessionComponentImpl.userProfileRepositoryProvider.get(), awsSessionComponentImpl.mainNavigatorProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.provideFirebaseAnalyticsProvider.get());
    }

    private IterableNotificationPresenter iterableNotificationPresenter() {
      return new IterableNotificationPresenter(appComponentImpl.iterableNotificationRepositoryProvider.get(), appComponentImpl.localStorage(), awsSessionComponentImpl.deepLinkCoordinatorProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Takes a new OffersNearMeApi from the session, built on the item-feed client.
     */
    private OffersNearMePresenter offersNearMePresenter() {
      return new OffersNearMePresenter(awsSessionComponentImpl.offersNearMeApi(), awsSessionComponentImpl.myOffersRepositoryProvider.get(), awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }
  }

  /**
   * Injects the card purchase, delivery-address, card-production, activation and payment screens.
   * Its factory methods build presenters and their collaborators with new on every call, combining
   * session objects with the app-wide card production store and broadcaster.
   * <p>
   * Injects the card activation, card production, delivery and payment confirmation screens. Every
   * inject method sets the instance's fields through its *_MembersInjector and then returns the
   * same instance it was given.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {

    /**
     * App-level parent; this is the source of cardProductionStoreProvider,
     * kinesisBroadcasterProvider and provideLoggerProvider, which the factories below share.
     * <p>
     * App-wide parent, read by direct field access for cardProductionStoreProvider,
     * provideLoggerProvider, provideFirebaseAnalyticsProvider and localStorage().
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Session parent, read for routerProvider, userNavigatorProvider, passIDNavigatorProvider,
     * buyCardNavigatorProvider, inAppWebLauncherProvider and the coordinators.
     */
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
   * <p>
   * Serves every inject call for the verification screens. It holds no objects of its own beyond
   * its two parents, so each injection pulls current objects from their providers.
   */
  private static final class VerificationComponentImpl implements VerificationComponent {

    private final VerificationComponentImpl verificationComponentImpl = this;

    /**
     * Supplies the kinesis broadcaster provider and localStorage(), which several presenters and
     * activities take.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Supplies most dependencies: repositories, navigator, router, web launcher, event factory and
     * the GDPR string tools.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;

    /*
     * Builds the verification screens' dependency graph: it creates each screen's presenter and sets
     * it, with navigators, web launchers and storage, on the activity passed to inject. A nested
     * component holds two parent component objects and takes shared objects from their providers and
     * helper methods. Presenters, the flow coordinator and the institution repository are created new
     * on every call. Whether two screens share the same provider-supplied object therefore depends on
     * how those providers are scoped. The Builder requires an AppModule before build() returns the
     * top-level component.
     */

    /**
     * Private, so only code inside DaggerAppComponent can create it. Both parents must be
     * non-null, because every factory method below dereferences them.
     */
    private VerificationComponentImpl(AppComponentImpl appComponentImpl,
        AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }

    /**
     * Creates a new coordinator each time, around the current user navigator. For example,
     * ConfirmEvidenceActivity and a VerificationPresenter built in another injection each get
     * their own coordinator instance.
     */
    private VerificationFlowCoordinator verificationFlowCoordinator() {
      return new VerificationFlowCoordinator(awsSessionComponentImpl.userNavigatorProvider.get());
    }

    /**
     * Takes the most collaborators of the presenters here. It is the only one besides
     * UploadEvidencePresenter that also gets localStorage().
     */
    private VerificationPresenter verificationPresenter() {
      return new VerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Unlike VerificationPresenter, this receives no event factory, broadcaster or local storage.
     */
    private TokenVerificationPresenter tokenVerificationPresenter() {
      return new TokenVerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * The argument order differs from the token presenter: the user profile repository comes
     * before the verification repository.
     */
    private SSOWebViewPresenter sSOWebViewPresenter() {
      return new SSOWebViewPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.sSOVerificationRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * Needs only the verification repository; the activity it feeds gets nothing else injected.
     */
    private EmailVerificationPresenter emailVerificationPresenter() {
      return new EmailVerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get());
    }

    private EmailVerificationConfirmationPresenter emailVerificationConfirmationPresenter() {
      return new EmailVerificationConfirmationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * Not taken from a provider. Each InstitutionListPresenter therefore gets its own repository,
     * built around whatever institutionApi() returns at that moment.
     */
    private InstitutionListRepository institutionListRepository() {
      return new InstitutionListRepository(awsSessionComponentImpl.institutionApi());
    }

    /**
     * Combines the fresh repository above with the shared user profile and user institution
     * repositories, a new coordinator, and the analytics event factory and broadcaster.
     */
    private InstitutionListPresenter institutionListPresenter() {
      return new InstitutionListPresenter(institutionListRepository(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.userInstitutionRepositoryProvider.get(), verificationFlowCoordinator(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Used by both UploadEvidenceActivity and ConfirmEvidenceActivity. Each injection calls this
     * separately, so the two screens hold different presenter instances.
     */
    private UploadEvidencePresenter uploadEvidencePresenter() {
      return new UploadEvidencePresenter(awsSessionComponentImpl.uploadEvidenceRepository(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Each inject override forwards to the matching private method and discards its return value.
     * The activity's fields are set only once this call returns.
     */
    @Override
    public void inject(VerificationActivity verificationActivity) {
      injectVerificationActivity(verificationActivity);
    }

    @Override
    public void inject(TokenVerificationActivity tokenVerificationActivity) {
      injectTokenVerificationActivity(tokenVerificationActivity);
    }

    @Override
    public void inject(SSOWebViewActivity ssoWebViewActivity) {
      injectSSOWebViewActivity(ssoWebViewActivity);
    }

    @Override
    public void inject(EmailVerificationActivity emailVerificationActivity) {
      injectEmailVerificationActivity(emailVerificationActivity);
    }

    @Override
    public void inject(EmailVerificationConfirmationActivity emailVerificationConfirmationActivity) {
      injectEmailVerificationConfirmationActivity(emailVerificationConfirmationActivity);
    }

    @Override
    public void inject(InstitutionListActivity institutionListActivity) {
      injectInstitutionListActivity(institutionListActivity);
    }

    @Override
    public void inject(UploadEvidenceActivity uploadEvidenceActivity) {
      injectUploadEvidenceActivity(uploadEvidenceActivity);
    }

    @Override
    public void inject(ConfirmEvidenceActivity confirmEvidenceActivity) {
      injectConfirmEvidenceActivity(confirmEvidenceActivity);
    }

    /**
     * Sets the presenter, the web launcher, the navigator and then the GDPR string tools. The GDPR
     * string tools are injected only into this activity.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      VerificationActivity_MembersInjector.injectPresenter(instance, verificationPresenter());
      VerificationActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      VerificationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      VerificationActivity_MembersInjector.injectGdprStringTools(instance,
          awsSessionComponentImpl.gdprStringToolsProvider.get());
      return instance;
    }

    /**
     * Gets the same launcher and navigator as the main verification screen, but not the GDPR
     * string tools.
     */
    private TokenVerificationActivity injectTokenVerificationActivity(TokenVerificationActivity instance) {
      TokenVerificationActivity_MembersInjector.injectPresenter(instance, tokenVerificationPresenter());
      TokenVerificationActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      TokenVerificationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the presenter and navigator are set; this screen gets no web launcher.
     */
    private SSOWebViewActivity injectSSOWebViewActivity(SSOWebViewActivity instance) {
      SSOWebViewActivity_MembersInjector.injectPresenter(instance, sSOWebViewPresenter());
      SSOWebViewActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * The only injection with a single member: the presenter alone.
     */
    private EmailVerificationActivity injectEmailVerificationActivity(EmailVerificationActivity instance) {
      EmailVerificationActivity_MembersInjector.injectPresenter(instance, emailVerificationPresenter());
      return instance;
    }

    /**
     * The only screen here that receives the router. It also gets local storage and the navigator
     * after its presenter.
     */
    private EmailVerificationConfirmationActivity injectEmailVerificationConfirmationActivity(EmailVerificationConfirmationActivity instance) {
      EmailVerificationConfirmationActivity_MembersInjector.injectPresenter(instance, emailVerificationConfirmationPresenter());
      EmailVerificationConfirmationActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      EmailVerificationConfirmationActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      EmailVerificationConfirmationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses differently named injector methods (injectInstitutionListPresenter,
     * injectUserNavigator), but the pattern is the same: presenter first, then launcher, navigator
     * and storage.
     */
    private InstitutionListActivity injectInstitutionListActivity(InstitutionListActivity instance) {
      InstitutionListActivity_MembersInjector.injectInstitutionListPresenter(instance, institutionListPresenter());
      InstitutionListActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      InstitutionListActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      InstitutionListActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    private UploadEvidenceActivity injectUploadEvidenceActivity(UploadEvidenceActivity instance) {
      UploadEvidenceActivity_MembersInjector.injectPresenter(instance, uploadEvidencePresenter());
      UploadEvidenceActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      UploadEvidenceActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets five members, more than any other screen here.
     */
    private ConfirmEvidenceActivity injectConfirmEvidenceActivity(ConfirmEvidenceActivity instance) {
      // Passes an UploadEvidencePresenter, not a presenter type of its own, so this screen drives
      // the same presenter class as the upload screen.
      ConfirmEvidenceActivity_MembersInjector.injectPresenter(instance, uploadEvidencePresenter());
      ConfirmEvidenceActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      ConfirmEvidenceActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      // Injects a coordinator directly into the activity, separate from any coordinator held by
      // presenters. UploadEvidencePresenter does not take one.
      ConfirmEvidenceActivity_MembersInjector.injectVerificationFlowCoordinator(instance, verificationFlowCoordinator());
      ConfirmEvidenceActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Collects the single required module before the top-level component is created.
   */
  public static final class Builder {

    /**
     * Stays null until appModule(...) is called, and build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a null
     * module is rejected at the call rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * May be called more than once; each call creates a separate AppComponentImpl from the same
     * module.
     */
    public AppComponent build() {
      // Throws an IllegalStateException naming AppModule if appModule(...) was never called. This
      // means no component is ever built without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}
