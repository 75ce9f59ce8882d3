/*
 * Drives the home feed screen: it loads the user profile to decide how the verification button
 * looks, loads the home feed and hands each section to the view, and records taps and impressions
 * to Kinesis and Firebase. Feed loading starts at checkAndFetchToken, which fetches tokens first
 * when either stored token is blank and then calls getHomeFeedData. An invalid-token reply
 * refreshes the Cognito session and retries, and token failures go through
 * handleTokenExpiredError. Both retry paths are capped by counters the presenter keeps between
 * calls, so resetFetchAttempts must run before a new load can retry again. The profile loaded last
 * is kept for goToPassFlow.
 */
package com.meltatro.student.ui.feeds.home

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.meltatro.student.coordinator.appstart.DeepLinkCoordinator
import com.meltatro.student.coordinator.user.RootUserFlowCoordinator
import com.meltatro.student.handler.SimpleAuthHandler
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.ItemType
import com.meltatro.student.interactions.events.ViewableImpression
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.network.models.ApiHomeFeedList
import com.meltatro.student.network.models.HomeCategoriesFeed
import com.meltatro.student.network.models.HomeFeedNewsSlots
import com.meltatro.student.network.models.HomeFeedPromotedSlots
import com.meltatro.student.repos.AwsSessionRepository
import com.meltatro.student.repos.HomeRepository
import com.meltatro.student.repos.UploadEvidenceRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.UserProfileCTA
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.discover.iterablenotification.NotificationCategory
import com.meltatro.student.ui.feeds.home.model.PromotedSlots
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.utils.extensions.replaceWithDoublePercentageSign
import com.meltatro.student.utils.helper.GenericHelper
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.Identifiers
import javax.inject.Inject

/**
 * Presenter for HomeView whose collaborators are all injected; every view update goes through
 * sendToView.
 */
class HomePresenter @Inject constructor(
    private val localStorage: LocalStorage,
    private val awsSessionRepository: AwsSessionRepository,
    private val cognitoUserPool: CognitoUserPool,
    private val homeRepository: HomeRepository,
    private val deepLinkCoordinator: DeepLinkCoordinator,
    private val userProfileRepository: UserProfileRepository,
    private val rootUserFlowCoordinator: RootUserFlowCoordinator,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val uploadEvidenceRepository: UploadEvidenceRepository,
) : BasePresenterNew<HomeView>() {

    companion object {
        /**
         * With a cap of 1, handleTokenExpiredError restarts the token check once before reporting
         * the token as expired.
         */
        private const val MAX_AWS_TOKEN_FETCH_ATTEMPTS = 1
        /**
         * With a cap of 1, an invalid-token reply on the feed triggers one token refresh and one
         * refetch; a second one falls through to handleTokenExpiredError.
         */
        private const val MAX_HOME_FEED_FETCH_ATTEMPTS = 1
    }
    /**
     * Counts restarts from handleTokenExpiredError; only resetFetchAttempts sets it back to zero.
     */
    private var awsTokenFetchAttempts = 0
    /**
     * Counts feed refetches after an invalid-token reply; only resetFetchAttempts sets it back to
     * zero.
     */
    private var homeFeedFetchAttempts = 0
    /**
     * Stays null until getUserProfileData succeeds with a user; goToPassFlow does nothing while it
     * is null.
     */
    private var profile: Profile? = null

    fun registerScreenView() {
        interactionEventFactory.event().view().named("home_feed").create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Drops the cached feed in the repository so the next getHomeFeedData does not reuse it.
     */
    fun invalidateHomeFeedData() {
        homeRepository.removeHomeFeedCacheData()
    }

    /**
     * Without this reset the counters stay at their cap, and a later invalid token goes straight
     * to tokenExpire with no refresh.
     */
    fun resetFetchAttempts() {
        homeFeedFetchAttempts = 0
        awsTokenFetchAttempts = 0
    }

    /**
     * Hides the verification button while loading, then reports its state on success or the
     * profile error on failure; a null user sends nothing more to the view.
     */
    fun getUserProfileData() {
        sendToView { it.showGoToPassIdFlowButton(false, false) }
        // True only when the profile's CTA is one of the two pending pass ID values.
        var isInitialized = false
        userProfileRepository.getUserProfile(SuccessCallback { user ->
                user?.also {
                    this.profile = it.profile
                    // MV users also refresh the stored MVF status and hold-transaction flag.
                    if (it.profile.isMVUser) {
                        getMVTempData()
                    }
                    // A pending pass ID process keeps the verification button visible
                    it.profile.cta.ifPresent { cta ->
                        isInitialized = cta == UserProfileCTA.CONTINUE_PASS_ID_PROCESS
                                || cta == UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC
                    }
                    // The button shows when a pass ID process is pending, even if the profile
                    // alone would hide it; a profile with no CTA and shouldShowVerificationButton
                    // false gives (false, false).
                    val showVerification = isInitialized || it.profile.shouldShowVerificationButton()
                    sendToView { view -> view.showGoToPassIdFlowButton(showVerification, isInitialized) }
                } }, { t -> sendToView { view -> view.showUserProfileError(t is NoConnectivityException) } })

    }

    /**
     * Mirrors the MV temp data into local storage: the status string and whether a transaction ID
     * exists.
     */
    private fun getMVTempData() {
        uploadEvidenceRepository.getMVTempData({
            it?.let { data ->
                if (!data.mvfStatus.isNullOrEmpty() && data.mvfStatus == "pending")
                    localStorage.putString(StorageKey.MVFSTATUS, "pending")
                else
                    localStorage.putString(StorageKey.MVFSTATUS, "")

                // A null or empty transaction ID stores false.
                if (!data.transactionId.isNullOrEmpty()) {
                    localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, true)
                } else
                    localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false)

            }
        }
        ) {
            // A failed request resets both keys, so earlier values do not stay behind.
            localStorage.putString(StorageKey.MVFSTATUS, "")
            localStorage.putBoolean(StorageKey.HAS_HOLD_TRANSACTION_ID, false)
        }
    }

    /**
     * Runs the profile's CTA action when one is present and opens the user profile when not.
     */
    fun goToPassFlow() {
        profile?.let { profile ->
            profile.cta.ifPresent {
                rootUserFlowCoordinator.onProfileCTAButtonClicked(
                    it,
                    profile
                )
            }.ifNotPresent { rootUserFlowCoordinator.goToUserProfile() }
        }
    }

    /**
     * Shows loading, then delivers the sections on success, a connectivity or general error on
     * failure, or runs the retry path on an invalid token.
     */
    fun getHomeFeedData() {
        sendToView { it.showError(false); it.showLoading(true) }
        homeRepository.getHomeFeedList(
            success = {
                sendToView { view -> view.showLoading(false) }
                handleSuccess(it)
            },
            error = {
                handleError(it is NoConnectivityException)
            },
            tokenError = {
                // Refresh the tokens once before giving up on the feed
                if (homeFeedFetchAttempts < MAX_HOME_FEED_FETCH_ATTEMPTS) {
                    // The count goes up before the refetch, so the recursive call sees 1 and, at a
                    // cap of 1, a second invalid token ends in handleTokenExpiredError rather than
                    // looping.
                    homeFeedFetchAttempts++
                    GenericHelper.clearTokens(localStorage)
                    // Stored tokens were cleared just before, so the view can only load after
                    // fresh tokens are in place.
                    fetchNewTokens(
                        success = { getHomeFeedData() },
                        error = { handleError(false) }
                    )
                } else {
                    // Once the feed retry is spent, the token-level retry takes over.
                    handleTokenExpiredError()
                }
            }
        )
    }

    /**
     * Both the identity token and the JWT must be present to skip fetching; if either is null or
     * blank, new tokens are fetched first.
     */
    fun checkAndFetchToken() {
        val identityToken = localStorage.getString(StorageKey.IDENTITY_TOKEN)
        val jwtToken = localStorage.getString(StorageKey.JWT_TOKEN)

        if (identityToken.isNullOrBlank() || jwtToken.isNullOrBlank()) {
            // The view shows loading for the fetch only on this path, and clears any earlier error
            // only when it succeeds.
            sendToView { it.showLoading(true) }
            fetchNewTokens(
                success = {
                    sendToView { it.showError(false) }
                    getHomeFeedData()
                },
                error = { handleError(false) }
            )
        } else {
            // Tokens already exist, so the feed loads directly, and an invalid token is handled
            // inside getHomeFeedData.
            getHomeFeedData()
        }
    }

    /**
     * Fetches tokens in two steps: a Cognito session gives the identity token, then
     * awsSessionRepository.getJWTToken exchanges it for the JWT.
     */
    private fun fetchNewTokens(success: () -> Unit, error: () -> Unit) {
        cognitoUserPool.currentUser.getSessionInBackground(object : SimpleAuthHandler() {
            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                val identityToken = userSession?.idToken?.jwtToken
                // A session with no ID token or JWT string counts as expired.
                if (userSession != null && userSession.idToken != null && identityToken != null) {
                    // The identity token and subject ID are stored before the JWT request, which
                    // runs only after they are saved.
                    localStorage.putString(StorageKey.IDENTITY_TOKEN,identityToken)
                    localStorage.putString(StorageKey.SUBJECT_ID,userSession.username)
                    // The three callbacks map to success, a general error, and an expired token.
                    awsSessionRepository.getJWTToken(
                        { success() },
                        { error() },
                        { handleTokenExpiredError() }
                    )
                } else {
                    handleTokenExpiredError()
                }
            }

            override fun onFailure(exception: Exception?) {
                // Any Cognito failure is handled as an expired token, whatever the exception.
                handleTokenExpiredError()
            }
        })
    }

    /**
     * Clearing tokens first makes checkAndFetchToken take its fetch branch. With the counter at 0
     * it rises to 1 and the check restarts; at 1 the view is told the token expired.
     */
    internal fun handleTokenExpiredError() {
        GenericHelper.clearTokens(localStorage)

        if (awsTokenFetchAttempts < MAX_AWS_TOKEN_FETCH_ATTEMPTS) {
            awsTokenFetchAttempts++
            checkAndFetchToken()
        } else
            sendToView { it.tokenExpire() }
    }

    /**
     * The flag lets the view tell a missing connection apart from other failures.
     */
    internal fun handleError(isInternetException: Boolean) {
        sendToView { it.showLoading(false); it.setErrorMessage(isInternetException); it.showError(true) }
    }

    /**
     * Sends each feed section to the view in the order the list gives. The casts depend on each
     * type string matching its subclass, and sections of other types are skipped.
     */
    private fun handleSuccess(homeFeedList: ApiHomeFeedList) {
        homeFeedList.data.forEach {
            when (it.type) {
                "PROMOTED_SLOTS" -> {
                    val homeFeedPromotedSlots: HomeFeedPromotedSlots = it as HomeFeedPromotedSlots
                    sendToView { view -> view.setPromotedSlotsData(homeFeedPromotedSlots.items) }
                }
                "NEWS" -> {
                    val homeFeedNewsSlots: HomeFeedNewsSlots = it as HomeFeedNewsSlots
                    sendToView { view -> view.setNewsSlotsData(homeFeedNewsSlots.items) }
                }
                "CATEGORIES" -> {
                    val homeCategoriesFeed: HomeCategoriesFeed = it as HomeCategoriesFeed
                    // Categories reach the view one at a time, in list order.
                    homeCategoriesFeed.items.forEach { category ->
                        sendToView { view -> view.addFeaturedCategory(category) }
                    }
                }
            }
        }
    }

    fun broadcastEvents() {
        kinesisBroadcaster.broadcast()
    }

    /**
     * Links are matched first as web URLs, then as category links; anything else waits for the
     * profile so the deep link is parsed with the user's verification status. A tap event is
     * logged in every case.
     */
    fun navigateToScreen(title: String, link: String) {
        if (deepLinkCoordinator.doesMatch(link, Identifiers.WEB_URL)) {
            sendToView { it.showWebURL(link) }
        } else if(deepLinkCoordinator.doesMatch(link, Identifiers.CATEGORY_FRAGMENT)) {
            sendToView { it.onArrowClicked(Identifiers.getCategoryId(link)?.toIntOrNull(), null) }
        } else {
            sendToView { it.hideSwipeRefresh(true) }
           userProfileRepository.getUserProfile(SuccessCallback {
               // Loading is hidden before the null check, so a null user simply ends navigation.
               sendToView { view -> view.hideSwipeRefresh(false) }
               it?.let { user ->
                   deepLinkCoordinator.parse(link,false,
                       user.profile.isVerified,true)
               }
           }, { throwable -> sendToView { view -> view.hideSwipeRefresh(false); view.showUserProfileError(throwable is NoConnectivityException) } })
        }
        // The category found here sets the event's action name and optional fields, and whether a
        // Firebase event is logged too.
        val notificationCategory: NotificationCategory = getCategory(link)
        // Web URL taps record the carousel title and URL, while other taps record the item ID read
        // from the link.
        val optional: ButtonTap.Optionals = if (notificationCategory
            == NotificationCategory.WEB_URL
        ) {
            ButtonTap.Optionals(
                section = EventInteractionSection.HOME_CAROUSEL,
                itemTitle = Pair("home_feed_carousel_title", title),
                itemUrl = Pair("home_feed_carousel_url", link)

            )
        } else {
            val itemId = getCategoryId(notificationCategory, link)
            ButtonTap.Optionals(
                itemId = itemId,
                section = EventInteractionSection.HOME_CAROUSEL
            )
        }
        // Only offer links also go to Firebase, with the offer ID read from the link.
        if (notificationCategory == NotificationCategory.OFFER_DETAIL) {
            firebaseAnalytics.logEvent("open_offer") {
                param("screen_name", "HomeFeed")
                param(
                    "source_name",
                    EventInteractionSection.HOME_CAROUSEL.rawValue()
                )
                param("offer_id", Identifiers.getOfferId(link).toString())
            }
        }
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn(notificationCategory.actionName)
            .ofType(ButtonTap.ButtonType.HOME_CAROUSEL_TAB_FEED)
            .inScreen("home_feed")
            .with(optional)
            .create()
            .addToBroadcaster(kinesisBroadcaster)

    }

    /**
     * With a category ID, the action comes from the CATEGORY action name, falling back to
     * "open_all_category" when that is null; without an ID it is always "open_all_category".
     */
    fun registerEventOnArrowClicked(categoryId: Int?, categoryName: String?) {
        val actionName: String = if (categoryId != null) {
            NotificationCategory.CATEGORY.actionName ?: "open_all_category"
        } else "open_all_category"
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn(actionName)
            .ofType(ButtonTap.ButtonType.HOME_CATEGORY_TAB_FEED)
            .inScreen("home_feed")
            .with(
                ButtonTap.Optionals(
                    section = EventInteractionSection.HOME_CATEGORY,
                    targetCategoryName = categoryName ?: "",
                    itemId = categoryId?.toString() ?: ""
                )
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }


    /**
     * Records a news tap under the web URL action, with the news title and URL.
     */
    fun registerEventOnNewsClicked(newsTitle: String, newsUrl: String) {
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn(NotificationCategory.WEB_URL.actionName)
            .ofType(ButtonTap.ButtonType.HOME_NEWS_TAB_FEED)
            .inScreen("home_feed")
            .with(
                ButtonTap.Optionals(
                    section = EventInteractionSection.HOME_NEWS,
                    itemTitle = Pair("home_feed_news_title", newsTitle),
                    itemUrl = Pair("home_feed_news_url", newsUrl)
                )
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The title is passed through replaceWithDoublePercentageSign before it is sent; the item ID
     * is always empty for news.
     */
    fun setNewsViewImpression(newsTitle: String, dwellTime: Long) {

        interactionEventFactory.event().viewableImpression()
            .namedImpression("news_seen", "home_feed")
            .with(
                ViewableImpression(
                    type = ItemType.NEWS,
                    id = "",
                    section = EventInteractionSection.HOME_NEWS,
                    dwellTime = dwellTime,
                    data1 = Pair("home_feed_news_title", replaceWithDoublePercentageSign(newsTitle))
                )
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)

    }

    /**
     * Only offer, category, coupon, bundle and web URL links produce an impression, and only web
     * URLs include a title; other categories record nothing.
     */
    fun addViewImpression(items: PromotedSlots, dwellTime: Long) {
        val notificationCategory: NotificationCategory = getCategory(items.url)
        val itemId = getCategoryId(notificationCategory, items.url)
        when (notificationCategory) {
            NotificationCategory.OFFER_DETAIL -> {
                setViewImpression(itemId, "offer_seen", ItemType.OFFER, dwellTime)
            }
            NotificationCategory.CATEGORY -> setViewImpression(
                itemId,
                "category_seen",
                ItemType.CATEGORY,
                dwellTime
            )
            NotificationCategory.COUPONS -> setViewImpression(
                itemId,
                "coupon_seen",
                ItemType.COUPONS,
                dwellTime
            )
            NotificationCategory.BUNDLE -> {
                setViewImpression(itemId, "bundle_seen", ItemType.BUNDLE, dwellTime)
            }
            NotificationCategory.WEB_URL -> {
                setViewImpression(itemId, "web_url_seen", ItemType.WEB_URL, dwellTime,items.title)
            }
            else -> {

            }
        }
    }

    /**
     * Every impression from here is tagged with the home carousel section; the title pair is
     * present only when a title is given.
     */
    private fun setViewImpression(
        itemId: String,
        itemImpression: String,
        itemType: ItemType,
        dwellTime: Long, title : String ? = null
    ) {
        interactionEventFactory.event().viewableImpression()
            .namedImpression(itemImpression, "home_feed")
            .with(
                ViewableImpression(
                    type = itemType,
                    id = itemId,
                    section = EventInteractionSection.HOME_CAROUSEL,
                    dwellTime = dwellTime,
                    data1 = title?.let{ Pair("home_feed_carousel_title",
                        replaceWithDoublePercentageSign(title))}
                )
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }


    /**
     * Reads the category from the link through IterableNotification.
     */
    private fun getCategory(link: String): NotificationCategory {
        return IterableNotification.getNotificationCategoryName(link)
    }

    /**
     * The ID that comes back depends on the category as well as the link.
     */
    private fun getCategoryId(notificationCategory: NotificationCategory, link: String): String {
        return IterableNotification.getNotificationCategoryId(notificationCategory, link)
    }

    /**
     * A null category name is logged as an empty string.
     */
    fun logTapOnCategory(categoryId: String, categoryName: String?) {
        firebaseAnalytics.logEvent("open_category") {
            param("screen_name", "HomeFeed")
            param("source_name", "home_feed")
            param("category_id", categoryId)
            param("category_name", categoryName.orEmpty())
        }
    }

}
