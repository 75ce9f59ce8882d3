/*
 * Supplies Dagger with the network API clients, presenters and services used in the session graph.
 * Each API provider takes a Retrofit instance chosen by its @Named qualifier and returns
 * retrofit.create for one interface, so the qualifier string alone decides which base
 * configuration an API talks through. Providers marked @AwsSessionScope hand out one cached
 * instance per scoped component, while unscoped ones build a new object at every injection. The
 * presenter and service providers pull repositories, coordinators and broadcasters from the same
 * graph and pass them on by named arguments. The lifecycle observer picks its event broadcaster
 * from the Cognito user signed in when it is first provided.
 */
package com.meltatro.student.di.module

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver
import com.meltatro.student.coordinator.onboarding.OnboardingCoordinator
import com.meltatro.student.coordinator.onboarding.cognito.ForgotPasswordCoordinator
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.interactions.events.InteractionEventBroadcaster
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.UnauthenticatedUserBroadcaster
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.models.AddressApi
import com.meltatro.student.network.services.AccountDeletionApi
import com.meltatro.student.network.services.AcknowledgeNudgeApi
import com.meltatro.student.network.services.ActivationApi
import com.meltatro.student.network.services.BundleApi
import com.meltatro.student.network.services.CardActivationApi
import com.meltatro.student.network.services.CardApi
import com.meltatro.student.network.services.CouponsApi
import com.meltatro.student.network.services.CourseDetailApi
import com.meltatro.student.network.services.EmailApi
import com.meltatro.student.network.services.EventDetailApi
import com.meltatro.student.network.services.ForgotPasswordApi
import com.meltatro.student.network.services.GroupsApi
import com.meltatro.student.network.services.HomeApi
import com.meltatro.student.network.services.InstitutionApi
import com.meltatro.student.network.services.ItemFeedApi
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.network.services.IterableJWTTokenApi
import com.meltatro.student.network.services.JWTTokenApi
import com.meltatro.student.network.services.MVFlowApi
import com.meltatro.student.network.services.NewVerificationApi
import com.meltatro.student.network.services.OffersNearMeApi
import com.meltatro.student.network.services.PassIdApi
import com.meltatro.student.network.services.RefreshJWTTokenApi
import com.meltatro.student.network.services.RetryAttemptsApi
import com.meltatro.student.network.services.SSOApi
import com.meltatro.student.network.services.StripePaymentApi
import com.meltatro.student.network.services.UnauthenticatedUserEventInteractionApi
import com.meltatro.student.network.services.UserProfileApi
import com.meltatro.student.network.services.VerificationApi
import com.meltatro.student.repos.CouponsRepository
import com.meltatro.student.repos.EmailRepository
import com.meltatro.student.repos.EventRepository
import com.meltatro.student.repos.ForgotPasswordRepository
import com.meltatro.student.repos.GroupDetailRepository
import com.meltatro.student.repos.OfferRepository
import com.meltatro.student.repos.StripeRepository
import com.meltatro.student.repos.UploadEvidenceRepository
import com.meltatro.student.repos.UserInstitutionRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.service.ItemDetailService
import com.meltatro.student.service.PaymentService
import com.meltatro.student.service.SignUpService
import com.meltatro.student.ui.onboarding.forgotpassword.ForgotPasswordEmailEntryPresenter
import com.meltatro.student.ui.onboarding.signup.SignUpEnterEmailPresenter
import com.meltatro.student.ui.onboarding.welcome.WelcomePresenter
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.tools.Connectivity

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class AwsSessionModule {

    /**
     * Scoped: the first request creates the proxy, and later injections within the same scoped
     * component receive that same CardApi instance.
     */
    @Provides
    @AwsSessionScope
    fun cardService(@Named("GenericRetrofit") retrofit: Retrofit): CardApi {
        // Retrofit builds a proxy that turns each annotated interface method into an HTTP call
        // using this instance's base URL, client and converters.
        return retrofit.create(CardApi::class.java)
    }

    /**
     * Unscoped: every injection site gets its own proxy; this stays cheap because Retrofit caches
     * parsed method metadata per Retrofit instance, not per proxy.
     */
    @Provides
    fun itemsService(@Named("GenericRetrofit") retrofit: Retrofit): ItemsApi {
        return retrofit.create(ItemsApi::class.java)
    }

    /**
     * ItemFeedJwtRetrofit is also used by offersNearMeService, so changing that binding affects
     * both APIs.
     */
    @Provides
    fun itemFeedService(@Named("ItemFeedJwtRetrofit") retrofit: Retrofit): ItemFeedApi {
        return retrofit.create(ItemFeedApi::class.java)
    }

    @Provides
    fun institutionListService(@Named("GenericRetrofit") retrofit: Retrofit): InstitutionApi {
        return retrofit.create(InstitutionApi::class.java)
    }

    @Provides
    fun userProfileService(@Named("GenericRetrofit") retrofit: Retrofit): UserProfileApi {
        return retrofit.create(UserProfileApi::class.java)
    }

    @Provides
    fun groupsService(@Named("GenericRetrofit") retrofit: Retrofit): GroupsApi {
        return retrofit.create(GroupsApi::class.java)
    }

    @Provides
    fun eventService(@Named("GenericRetrofit") retrofit: Retrofit): EventDetailApi {
        return retrofit.create(EventDetailApi::class.java)
    }

    @Provides
    fun verificationService(@Named("GenericRetrofit") retrofit: Retrofit): VerificationApi {
        return retrofit.create(VerificationApi::class.java)
    }

    /**
     * Takes its own qualifier rather than GenericRetrofit, so NewVerificationApi and
     * VerificationApi can differ in base URL or client even though both handle verification calls.
     */
    @Provides
    fun newVerificationService(@Named("NewVerificationRetrofit") retrofit: Retrofit): NewVerificationApi {
        return retrofit.create(NewVerificationApi::class.java)
    }

    @Provides
    fun addressService(@Named("GenericRetrofit") retrofit: Retrofit): AddressApi {
        return retrofit.create(AddressApi::class.java)
    }

    /**
     * Bound to its own qualifier; moving it to GenericRetrofit would send these payment calls
     * through the generic configuration instead.
     */
    @Provides
    fun paymentStripeService(@Named("StripeRetrofit") retrofit: Retrofit): StripePaymentApi {
        return retrofit.create(StripePaymentApi::class.java)
    }

    @Provides
    fun mvFlowService(@Named("MVFlowRetrofit") retrofit: Retrofit): MVFlowApi {
        return retrofit.create(MVFlowApi::class.java)
    }

    @Provides
    fun activationService(@Named("GenericRetrofit") retrofit: Retrofit): ActivationApi {
        return retrofit.create(ActivationApi::class.java)
    }

    /**
     * Scoped like cardService, so card and card-activation calls each reuse one proxy for the
     * whole scope.
     */
    @Provides
    @AwsSessionScope
    fun cardActivationService(
        @Named("GenericRetrofit") retrofit: Retrofit
    ): CardActivationApi {
        return retrofit.create(CardActivationApi::class.java)
    }

    /**
     * One of the few scoped providers with a dedicated qualifier; the cached SSOApi stays tied to
     * the SSORetrofit instance present when it was first created.
     */
    @Provides
    @AwsSessionScope
    fun ssoService(@Named("SSORetrofit") retrofit: Retrofit): SSOApi {
        return retrofit.create(SSOApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun couponsService(@Named("GenericRetrofit") retrofit: Retrofit): CouponsApi {
        return retrofit.create(CouponsApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun emailService(@Named("GenericRetrofit") retrofit: Retrofit): EmailApi {
        return retrofit.create(EmailApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun acknowledgeNudgeApi(@Named("GenericRetrofit") retrofit: Retrofit): AcknowledgeNudgeApi {
        return retrofit.create(AcknowledgeNudgeApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun bundleService(@Named("GenericRetrofit") retrofit: Retrofit): BundleApi {
        return retrofit.create(BundleApi::class.java)
    }

    /**
     * Unlike its scoped neighbours, PassIdApi is unscoped, so separate holders never share an
     * instance.
     */
    @Provides
    fun passIdService(@Named("GenericRetrofit") retrofit: Retrofit): PassIdApi {
        return retrofit.create(PassIdApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun retryAttemptService(@Named("GenericRetrofit") retrofit: Retrofit): RetryAttemptsApi {
        return retrofit.create(RetryAttemptsApi::class.java)
    }

    @Provides
    @AwsSessionScope
    fun forgotPasswordService(@Named("GenericRetrofit") retrofit: Retrofit): ForgotPasswordApi {
        return retrofit.create(ForgotPasswordApi::class.java)
    }

    /**
     * HomeApi is the only API here on NewGenericJwtRetrofit, separate from both GenericRetrofit
     * and the item-feed binding.
     */
    @Provides
    fun homeFeedService(@Named("NewGenericJwtRetrofit") retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    @Provides
    fun offersNearMeService(@Named("ItemFeedJwtRetrofit") retrofit: Retrofit): OffersNearMeApi {
        return retrofit.create(OffersNearMeApi::class.java)
    }

    /**
     * Uses UnauthenticatedRetrofit, while the course-detail API below uses the distinct
     * UnauthenticatedRetrofitCommon binding; the two names are not interchangeable.
     */
    @Provides
    fun unauthenticatedUserEventInteractionService(@Named("UnauthenticatedRetrofit") retrofit: Retrofit): UnauthenticatedUserEventInteractionApi {
        return retrofit.create(UnauthenticatedUserEventInteractionApi::class.java)
    }

    @Provides
    fun unauthenticatedCourseDetailService(@Named("UnauthenticatedRetrofitCommon") retrofit: Retrofit): CourseDetailApi {
        return retrofit.create(CourseDetailApi::class.java)
    }

    /**
     * Token APIs are split across bindings: JWTTokenApi uses JWTRetrofit, while the two providers
     * below both use RefreshJWTRetrofit.
     */
    @Provides
    fun jwtTokenService(@Named("JWTRetrofit") retrofit: Retrofit): JWTTokenApi {
        return retrofit.create(JWTTokenApi::class.java)
    }

    /**
     * Shares RefreshJWTRetrofit with refreshJwtTokenService, so a change to that binding moves
     * both token endpoints together.
     */
    @Provides
    fun iterableJWTTokenService(@Named("RefreshJWTRetrofit") retrofit: Retrofit): IterableJWTTokenApi {
        return retrofit.create(IterableJWTTokenApi::class.java)
    }

    @Provides
    fun refreshJwtTokenService(@Named("RefreshJWTRetrofit") retrofit: Retrofit): RefreshJWTTokenApi {
        return retrofit.create(RefreshJWTTokenApi::class.java)
    }


    /**
     * AccountDeletionApi has its own JWT-qualified binding, separate from every other API in this
     * module.
     */
    @Provides
    fun deleteAccountService(@Named("AccountDeletionJwtRetrofit") retrofit: Retrofit): AccountDeletionApi {
        return retrofit.create(AccountDeletionApi::class.java)
    }

    // Presenters
    @Provides
    fun welcomePresenter(
        onboardingCoordinator: OnboardingCoordinator,
        eventFactory: InteractionEventFactory,
        broadcaster: UnauthenticatedUserBroadcaster
    ): WelcomePresenter {
        // Unscoped, so each injection gets a fresh WelcomePresenter; its events always go to the
        // unauthenticated broadcaster regardless of sign-in state.
        return WelcomePresenter(
            onboardingCoordinator = onboardingCoordinator,
            interactionEventFactory = eventFactory,
            broadcaster = broadcaster
        )
    }

    /**
     * Scoped: every injection site within the component receives the same presenter, so any state
     * it holds is shared among them.
     */
    @Provides
    @AwsSessionScope
    fun signUpEnterEmailPresenter(
        emailRepository: EmailRepository,
        signUpService: SignUpService,
        eventFactory: InteractionEventFactory,
        broadcaster: UnauthenticatedUserBroadcaster
    ): SignUpEnterEmailPresenter {
        // Named arguments map eventFactory onto interactionEventFactory; a renamed constructor
        // parameter would break compilation here.
        return SignUpEnterEmailPresenter(
            emailRepository = emailRepository,
            signUpService = signUpService,
            interactionEventFactory = eventFactory,
            broadcaster = broadcaster

        )
    }

    /**
     * Scoped like the sign-up presenter, so a single instance serves the whole forgot-password
     * email step within the component.
     */
    @Provides
    @AwsSessionScope
    fun forgotPasswordEmailEntryPresenter(
        forgotPasswordRepository: ForgotPasswordRepository,
        forgotPassWordCoordinator: ForgotPasswordCoordinator,
        localStorage: LocalStorage,
        connectivity: Connectivity,
        eventFactory: InteractionEventFactory,
        broadcaster: UnauthenticatedUserBroadcaster
    ): ForgotPasswordEmailEntryPresenter {
        // The parameter forgotPassWordCoordinator is passed into the constructor's differently
        // spelled forgotPasswordCoordinator; only the named argument has to match the constructor.
        return ForgotPasswordEmailEntryPresenter(
            forgotPasswordRepository = forgotPasswordRepository,
            forgotPasswordCoordinator = forgotPassWordCoordinator,
            localStorage = localStorage,
            connectivity = connectivity,
            interactionEventFactory = eventFactory,
            broadcaster = broadcaster
        )
    }

    /**
     * Scoped, so the five repositories are captured once and the same ItemDetailService is shared
     * by all consumers in the scope.
     */
    @Provides
    @AwsSessionScope
    fun itemDetailService(
        offerRepo: OfferRepository,
        eventRepo: EventRepository,
        groupRepo: GroupDetailRepository,
        userProfileRepo: UserProfileRepository,
        couponsRepo: CouponsRepository
    ): ItemDetailService {

        // Parameter names differ from constructor names: offerRepo goes to offersRepo and
        // groupRepo goes to groupsRepo.
        return ItemDetailService(
            offersRepo = offerRepo,
            eventRepo = eventRepo,
            groupsRepo = groupRepo,
            userProfileRepo = userProfileRepo,
            couponsRepo = couponsRepo
        )
    }

    /**
     * Scoped: a single PaymentService holds these four repositories for the component's lifetime.
     */
    @Provides
    @AwsSessionScope
    fun paymentService(
        userInstitutionRepository: UserInstitutionRepository,
        stripeRepository: StripeRepository,
        userProfileRepository: UserProfileRepository,
        uploadEvidenceRepository: UploadEvidenceRepository
    ): PaymentService {
        return PaymentService(
            userInstitutionRepository = userInstitutionRepository,
            stripeRepository = stripeRepository,
            userProfileRepository = userProfileRepository,
            uploadEvidenceRepository = uploadEvidenceRepository
        )
    }

    /**
     * Scoped, so the broadcaster chosen below is fixed once, when the observer is first provided.
     */
    @Provides
    @AwsSessionScope
    fun provideAppLifecycleObserver(
        interactionEventFactory: InteractionEventFactory,
        userPool: CognitoUserPool,
        unauthenticatedUserBroadcaster: UnauthenticatedUserBroadcaster,
        kinesisBroadcaster: KinesisBroadcaster
    ): AppLifecycleObserver {

        // Read only once; because the provider is scoped, a later sign-in or sign-out within the
        // same component does not switch the observer's broadcaster.
        val cognitoUser: CognitoUser? = userPool.currentUser

        // Signed-in users report through Kinesis, everyone else through the unauthenticated broadcaster
        val interactionEventBroadcaster: InteractionEventBroadcaster =
            if (cognitoUser?.userId != null) {
                // Example: a current user with a non-null userId sends events through
                // kinesisBroadcaster; if currentUser is null or its userId is null, the safe-call
                // chain yields null and the else branch is taken.
                kinesisBroadcaster
            } else {
                unauthenticatedUserBroadcaster
            }
        // Both broadcasters implement InteractionEventBroadcaster, so the observer never learns
        // which one it was given.
        return AppLifecycleObserver(
            interactionEventFactory = interactionEventFactory,
            broadcaster = interactionEventBroadcaster
        )
    }


}
