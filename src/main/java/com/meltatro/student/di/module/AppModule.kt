/*
 * Builds the application-wide Dagger bindings from the single App instance the module is
 * constructed with. The Context and App bindings feed the system-service providers, the
 * notification repository and the permission check. The Gson built here is shared by the search,
 * cart, card-production and PassId stores and by ErrorParser, so one adapter set governs how those
 * types are read and written. Providers marked @Singleton run once per component and their result
 * is reused; ConnectivityManager, ViewTracker and HorizontalViewTracker are unscoped and are built
 * again for every injection.
 */
package com.meltatro.student.di.module

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.database.AppDatabase
import com.meltatro.student.network.deserializer.ActivationStatusDeserializer
import com.meltatro.student.network.deserializer.CardActivationResponseDeserializer
import com.meltatro.student.network.deserializer.CardMetadataDeserializer
import com.meltatro.student.network.deserializer.CouponListDeserializer
import com.meltatro.student.network.deserializer.CourseDetailsDeserializer
import com.meltatro.student.network.deserializer.DeleteAccountResponseDeserializer
import com.meltatro.student.network.deserializer.EventDeserializer
import com.meltatro.student.network.deserializer.GetCardResponseDeserializer
import com.meltatro.student.network.deserializer.GroupResponseDeserializer
import com.meltatro.student.network.deserializer.HomeFeedDeserializer
import com.meltatro.student.network.deserializer.InstitutionDeserializer
import com.meltatro.student.network.deserializer.InstitutionListDeserializer
import com.meltatro.student.network.deserializer.JsonApiDeserializer
import com.meltatro.student.network.deserializer.MembershipsResponseDeserializer
import com.meltatro.student.network.deserializer.OffersNearMeDeserializer
import com.meltatro.student.network.deserializer.PatchResponseDeserializer
import com.meltatro.student.network.deserializer.ProfileImageDeserializer
import com.meltatro.student.network.deserializer.RedeemVoucherDeserializer
import com.meltatro.student.network.deserializer.RejectPassIdResponseDeserializer
import com.meltatro.student.network.deserializer.UniqueCodeDeserializer
import com.meltatro.student.network.deserializer.UserProfileDeserializer
import com.meltatro.student.network.deserializer.VerificationDeserializer
import com.meltatro.student.network.models.ApiBundleListResponse
import com.meltatro.student.network.models.ApiBundleProductListResponse
import com.meltatro.student.network.models.ApiHomeFeedList
import com.meltatro.student.network.models.ApiNearestLocation
import com.meltatro.student.network.models.ApiOffersNearMeList
import com.meltatro.student.network.models.ApiPassIdFaceMatchResponse
import com.meltatro.student.network.models.ApiPassIdJourneyStatus
import com.meltatro.student.network.models.ApiPassIdTokenResponse
import com.meltatro.student.network.models.ApiPaymentDetails
import com.meltatro.student.network.models.ApiPaymentResponse
import com.meltatro.student.network.models.ApiResponseVerifyEmailActivationCode
import com.meltatro.student.network.models.CardList
import com.meltatro.student.network.models.DeleteAccountResponse
import com.meltatro.student.network.models.ImageUpload
import com.meltatro.student.network.models.UserAddresses
import com.meltatro.student.network.models.UserProfileUpdateRequest
import com.meltatro.student.network.models.Verification
import com.meltatro.student.network.serializer.PaymentDetailsSerializer
import com.meltatro.student.network.serializer.UserProfileSerializer
import com.meltatro.student.network.services.ApiPassRetryAttempts
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.repos.models.ActivationOptions
import com.meltatro.student.repos.models.CardActivationResponse
import com.meltatro.student.repos.models.CategoriesResponse
import com.meltatro.student.repos.models.Coupon
import com.meltatro.student.repos.models.CourseDetails
import com.meltatro.student.repos.models.Event
import com.meltatro.student.repos.models.GetCardResponse
import com.meltatro.student.repos.models.Group
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.repos.models.MembershipResponse
import com.meltatro.student.repos.models.OfferDetailResponse
import com.meltatro.student.repos.models.PatchResponse
import com.meltatro.student.repos.models.RedeemUniqueCode
import com.meltatro.student.repos.models.UniqueCode
import com.meltatro.student.repos.models.User
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.sharedprefs.MembershipCartStore
import com.meltatro.student.sharedprefs.MembershipCartStoreSharedPrefs
import com.meltatro.student.sharedprefs.PassIdDataStore
import com.meltatro.student.sharedprefs.PassIdDataStoreSharedPrefs
import com.meltatro.student.sharedprefs.SearchStore
import com.meltatro.student.sharedprefs.SearchStoreSharedPrefs
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule
import com.meltatro.student.ui.onboarding.forgotpassword.model.ApiForgotPasswordResponse
import com.meltatro.student.ui.onboarding.model.ValidateEmailResponse
import com.meltatro.student.ui.search.SuggestedSearchResponse
import com.meltatro.student.ui.viewtracker.HorizontalViewTracker
import com.meltatro.student.ui.viewtracker.ViewTracker
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.errorhandling.ErrorParser
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.tools.Connectivity

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import permissions.dispatcher.PermissionUtils

/**
 * Because the constructor takes the App, Dagger cannot create this module itself; the component
 * builder must be handed an instance before any binding here can be resolved.
 */
@Module
class AppModule(private val application: App) {

    /**
     * Context resolves to the App object, so singletons that take a Context hold the
     * application-lifetime object rather than any activity.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Returns the same object as provideContext, exposed under its concrete type.
     */
    @Provides
    @Singleton
    fun provideApp(): App = application

    /**
     * One logger instance is shared by the Gson adapters below and by ErrorParser.
     */
    @Provides
    @Singleton
    fun provideLogger(): MeltatroLogger = MeltatroLogger()

    /**
     * Every adapter is registered with registerTypeAdapter and a Class key, which Gson matches
     * against the exact requested type only. For example, Array<Institution>::class.java keys
     * Institution[], so parsing into List<Institution>, or into a subclass of any registered type,
     * falls back to Gson's reflective mapping. Serializers such as PaymentDetailsSerializer take
     * effect on toJson for their type, deserializers on fromJson.
     */
    @Provides
    @Singleton
    fun provideGson(logger: MeltatroLogger): Gson {
        // This bare Gson has no custom adapters and is handed to many deserializers, so anything
        // they parse through it uses default reflective mapping rather than the registrations
        // below.
        val gson = Gson()
        // A fresh LocalStorage built from the application, separate from the LocalStorage the
        // store providers receive; only the two PatchResponse adapters get it.
        val storage = LocalStorage(application)
        // PatchResponse is registered twice; the later registration takes precedence
        val gsonBuilder = GsonBuilder()
                .registerTypeAdapter(ItemsResponse::class.java, JsonApiDeserializer<ItemsResponse>(gson))
                .registerTypeAdapter(CategoriesResponse::class.java, JsonApiDeserializer<CategoriesResponse>(gson))
                .registerTypeAdapter(OfferDetailResponse::class.java, JsonApiDeserializer<OfferDetailResponse>(gson))
                .registerTypeAdapter(Event::class.java, EventDeserializer(gson, logger))
                .registerTypeAdapter(Verification::class.java, VerificationDeserializer(gson, logger))
                .registerTypeAdapter(User::class.java, UserProfileDeserializer(gson))
                .registerTypeAdapter(Institution::class.java, InstitutionDeserializer(gson, logger))
                .registerTypeAdapter(Array<Institution>::class.java, InstitutionListDeserializer(gson, logger))
                .registerTypeAdapter(CardList::class.java, CardMetadataDeserializer(gson, logger))
                .registerTypeAdapter(GetCardResponse::class.java, GetCardResponseDeserializer(gson, logger))
                .registerTypeAdapter(PatchResponse::class.java, PatchResponseDeserializer(logger, storage))
                .registerTypeAdapter(UserAddresses::class.java, JsonApiDeserializer<UserAddresses>(gson))
                .registerTypeAdapter(ApiPaymentResponse::class.java, JsonApiDeserializer<ApiPaymentResponse>(gson))
                .registerTypeAdapter(ApiPaymentDetails::class.java, PaymentDetailsSerializer(logger))
                .registerTypeAdapter(UserProfileUpdateRequest::class.java, UserProfileSerializer(logger))
                .registerTypeAdapter(ActivationOptions::class.java, ActivationStatusDeserializer(gson, logger))
                .registerTypeAdapter(CardActivationResponse::class.java, CardActivationResponseDeserializer(gson, logger))
                .registerTypeAdapter(UniqueCode::class.java, UniqueCodeDeserializer(gson, logger))
                .registerTypeAdapter(ImageUpload::class.java, ProfileImageDeserializer(gson, logger))
                .registerTypeAdapter(RedeemUniqueCode::class.java, RedeemVoucherDeserializer(gson, logger))
                .registerTypeAdapter(Array<Coupon>::class.java, CouponListDeserializer(gson, logger))
                .registerTypeAdapter(ApiNearestLocation::class.java, JsonApiDeserializer<ApiNearestLocation>(gson))
                .registerTypeAdapter(Group::class.java, GroupResponseDeserializer(gson, logger))
                .registerTypeAdapter(ValidateEmailResponse::class.java, JsonApiDeserializer<ValidateEmailResponse>(gson))
                .registerTypeAdapter(ApiResponseVerifyEmailActivationCode::class.java, JsonApiDeserializer<ApiResponseVerifyEmailActivationCode>(gson))
                .registerTypeAdapter(SuggestedSearchResponse::class.java, JsonApiDeserializer<SuggestedSearchResponse>(gson))
                .registerTypeAdapter(MembershipResponse::class.java, MembershipsResponseDeserializer(gson))
                .registerTypeAdapter(CourseDetails::class.java, CourseDetailsDeserializer(gson, logger))
                .registerTypeAdapter(ApiBundleListResponse::class.java, JsonApiDeserializer<ApiBundleListResponse>(gson))
                .registerTypeAdapter(ApiBundleProductListResponse::class.java, JsonApiDeserializer<ApiBundleProductListResponse>(gson))
                .registerTypeAdapter(ApiPassIdTokenResponse::class.java, JsonApiDeserializer<ApiPassIdTokenResponse>(gson))
                .registerTypeAdapter(ApiPassIdJourneyStatus::class.java, JsonApiDeserializer<ApiPassIdJourneyStatus>(gson))
                .registerTypeAdapter(ApiPassRetryAttempts::class.java, JsonApiDeserializer<ApiPassRetryAttempts>(gson))
                .registerTypeAdapter(ApiPassIdFaceMatchResponse::class.java, JsonApiDeserializer<ApiPassIdFaceMatchResponse>(gson))
                .registerTypeAdapter(PatchResponse::class.java, RejectPassIdResponseDeserializer(logger, storage))
                .registerTypeAdapter(ApiForgotPasswordResponse::class.java, JsonApiDeserializer<ApiForgotPasswordResponse>(gson))
                .registerTypeAdapter(ApiHomeFeedList::class.java, HomeFeedDeserializer(logger))
                .registerTypeAdapter(ApiOffersNearMeList::class.java, OffersNearMeDeserializer(gson, logger))
                .registerTypeAdapter(DeleteAccountResponse::class.java, DeleteAccountResponseDeserializer(logger))
        // create() freezes the registrations; since the provider is @Singleton, this one
        // configured instance is what every injected Gson in the graph receives.
        return gsonBuilder.create()
    }

    /**
     * Unscoped, so the service is looked up again for each dependency that requests it; the cast
     * throws if getSystemService returns null.
     */
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * As a singleton, Connectivity keeps the ConnectivityManager obtained on its first request for
     * the life of the component.
     */
    @Provides
    @Singleton
    fun provideConnectivity(connectivityManager: ConnectivityManager): Connectivity {
        return Connectivity(connectivityManager)
    }

    /**
     * Resolved once through the application Context bound above and then cached.
     */
    @Provides
    @Singleton
    fun notificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The store keeps its data through LocalStorage and serializes it with the configured Gson, so
     * any type it saves is also subject to the adapters registered in provideGson.
     */
    @Provides
    @Singleton
    fun provideSearchStore(localStorage: LocalStorage, gson: Gson): SearchStore {
        return SearchStoreSharedPrefs(localStorage, gson)
    }

    /**
     * Flags are fixed here at build time and shared through one singleton, so turning a feature on
     * or off means changing these arguments; nothing at runtime alters them. Named arguments keep
     * each flag tied to its parameter even if the constructor's order changes.
     */
    @Provides
    @Singleton
    fun featureToggle(): FeatureToggle {
        return FeatureToggle(
                editProfile = true,
                moneyWallet = false,
                searchInstitutions = true,
                serverSideEvents = true,
                hideMembers = true,
                cardProduction = false,
                verifyEducationDocs = false,
                vouchersForApproval = true,
                hideChangePassword = false)
    }

    /**
     * ErrorParser receives the same configured Gson and logger as the rest of the graph.
     */
    @Provides
    @Singleton
    fun provideErrorParser(gson: Gson, logger: MeltatroLogger): ErrorParser {
        return ErrorParser(gson, logger)
    }

    /**
     * Bound as a plain unqualified Boolean, so any Boolean injected from this graph receives this
     * value. The permission is checked once, at first request, and the result is cached for the
     * component's life. A grant or revoke made afterwards is not reflected in what later
     * injections receive.
     */
    @Provides
    @Singleton
    fun hasLocationPermissions(context: Context): Boolean {
        return PermissionUtils.hasSelfPermissions(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * One OfferIndicatorRule instance is shared by every consumer.
     */
    @Provides
    @Singleton
    fun offerIndicatorRule() = OfferIndicatorRule()

    /**
     * The cart, card-production and PassId stores follow the same pattern. Each binds a
     * SharedPrefs-backed implementation to its interface, and all share one LocalStorage and the
     * configured Gson, so callers depend only on the interface.
     */
    @Provides
    @Singleton
    fun membershipCartStore(
            localStorage: LocalStorage,
            gson: Gson
    ): MembershipCartStore {
        return MembershipCartStoreSharedPrefs(localStorage, gson)
    }

    /**
     * Singleton, so every consumer reads and writes through the same store object.
     */
    @Provides
    @Singleton
    fun cardProductionStore(
            localStorage: LocalStorage,
            gson: Gson
    ): CardProductionStore {
        return CardProductionStoreSharedPrefs(localStorage, gson)
    }

    /**
     * As with the other stores, the single instance is shared across injections.
     */
    @Provides
    @Singleton
    fun passIdDataStore(
            localStorage: LocalStorage,
            gson: Gson
    ): PassIdDataStore {
        return PassIdDataStoreSharedPrefs(localStorage, gson)
    }

    /**
     * Unscoped: each injection site gets a new ViewTracker, so tracking state is never shared
     * between consumers.
     */
    @Provides
    fun provideViewTracker() = ViewTracker()

    /**
     * Also unscoped, giving each consumer its own HorizontalViewTracker.
     */
    @Provides
    fun provideHorizontalViewTracker() = HorizontalViewTracker()

    @Provides
    @Singleton
    fun iterableNotificationRepository(context: Context) =
            IterableNotificationRepository.getInstance(
                    AppDatabase.getInstance(context.applicationContext).notificationDao()
            )

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

}
