/*
 * Drives the offer or coupon detail screen. It takes the screen's inputs once, shows any Offer
 * handed in straight away, then loads the full Promotion by id or URL, and that Promotion drives
 * the redemption indicator, primary call to action, time indicator and share button. User actions
 * arrive as public methods. Each is recorded as an interaction event on kinesisBroadcaster and
 * routed to a coordinator, the item detail service or the view, always through sendToView. The
 * lateinit promotion is set only by a successful load, so onCta, onShare, onLocationUpdate and the
 * no-offer path of onFavourite must not run before it arrives.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.meltatro.student.FeatureToggle
import com.meltatro.student.coordinator.OfferCoordinator
import com.meltatro.student.coordinator.user.ActivationFlowCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.models.ApiNearestLocation
import com.meltatro.student.repos.CardActivationRepository
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Redemption
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.repos.models.User
import com.meltatro.student.service.ActivateNowService
import com.meltatro.student.service.ItemDetailService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion
import java.util.Date
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Presenter for the Offer detail screen.
 */
class OfferDetailPresenter @Inject constructor(
    private val itemDetailService: ItemDetailService,
    val offerIndicatorRule: OfferIndicatorRule,
    private val userProfileRepository: UserProfileRepository,
    private val activationFlowCoordinator: ActivationFlowCoordinator,
    private val cardActivationRepository: CardActivationRepository,
    private val featureToggle: FeatureToggle,
    private val offerCoordinator: OfferCoordinator,
    private val kinesisBroadcaster: KinesisBroadcaster,
    private val interactionEventFactory: InteractionEventFactory,
    private val firebaseAnalytics: FirebaseAnalytics,
    val myOffersRepository: MyOffersRepository
) : BasePresenterNew<OfferDetailView>() {

    /**
     * Anonymous ActivateNowService that reuses this presenter's repositories, toggle and event
     * objects. Its loading and error callbacks go to the view and its success callbacks go to
     * activationFlowCoordinator. onActivateNow is the only entry point into it.
     */
    private val activateNowService = object : ActivateNowService(
        userProfileRepository,
        cardActivationRepository,
        featureToggle,
        interactionEventFactory,
        kinesisBroadcaster
    ) {
        override fun showActivateLoading(show: Boolean) {
            sendToView {
                showActivateLoadingView(show)
            }
        }

        override fun showError(throwable: Throwable) {
            sendToView {
                showErrorView(throwable)
            }
        }

        override fun onActivationSuccess() {
            activationFlowCoordinator.activationSuccess()
        }

        override fun enterCardNumberSuccess() {
            activationFlowCoordinator.enterCardNumberSuccess()
        }
    }

    /**
     * screenName and mainAction are computed on every read from couponId. Before onViewLoaded
     * stores a couponId, both give the offer variants.
     */
    private val screenName get() = if (couponId != null) "coupon_detail" else "offer_detail"
    private val mainAction get() = if (couponId != null) "redeem_coupon" else "get_offer"
    /**
     * Gives null for a null or blank couponId, otherwise a pair keyed "createCouponIdPair". For
     * example, couponId "c1" gives ("createCouponIdPair", "c1"). A blank couponId still yields
     * screenName "coupon_detail" but no pair.
     */
    private val createCouponIdPair get() = couponId?.takeUnless {
        it.isBlank()
    }?.let { Pair("createCouponIdPair", it) }
    private var offerId: String? = null
    private var offerUrl: String? = null
    private var brandId: String? = null
    private var brandName: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var couponId: String? = null
    /**
     * Set only by onOfferImageLoaded. It is one of the three conditions showShare checks.
     */
    private var offerImageLoaded = false
    /**
     * Written only in onUserProfileSuccess and read by the PASS branch of onCta. Reading it before
     * a profile with a non-null passIdTimeLeft has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passIdTimeLeft: String

    /**
     * Optional preloaded Offer shown before the network response. When present, the Promotion's
     * own content view is skipped, and onFavourite and registerCtaTap prefer it over promotion.
     */
    var offer: Offer? = null
    /**
     * Set only in handleOfferDetailSuccess. Its isInitialized state serves as the "detail loaded"
     * flag for onViewLoaded and showShare.
     */
    lateinit var promotion: Promotion

    /**
     * All setup is guarded by promotion not being initialized, so a call after a successful load
     * is ignored. A second call before the load finishes overwrites the fields and repeats the
     * fetch and the screen-view events.
     */
    fun onViewLoaded(
        offerId: String? = null,
        offerUrl: String? = null,
        brandId: String? = null,
        brandName: String? = null,
        categoryId: String? = null,
        categoryName: String? = null,
        couponId: String? = null,
        isUnreadCoupon: Boolean = false,
        offer: Offer? = null) {
        if(!::promotion.isInitialized) {
            this.offerId = offerId
            this.offerUrl = offerUrl
            this.brandId = brandId
            this.brandName = brandName
            this.categoryId = categoryId
            this.categoryName = categoryName
            this.offer = offer
            this.couponId = couponId

            // The let returns Unit for any non-null couponId, so the destination label is set only
            // when couponId is null. A coupon is marked read only when it arrives flagged unread.
            couponId?.let {
                if (isUnreadCoupon) {
                    itemDetailService.setReadCoupon(it)
                }
            } ?: sendToView {
                setDestinationLabel()
            }

            // Runs after all fields are stored because both the fetch and the screen-view events
            // read them.
            fetchOfferDetail()
            registerScreenView()
        }
    }

    /**
     * Works in two phases. It first shows the preloaded Offer (content, end-time indicator and
     * redemption indicator) or the fallback state. It then requests the full Promotion.
     * onErrorRetryClick calls this again, so a retry repeats both phases.
     */
    private fun fetchOfferDetail() {
        sendToView {
            fetchOfferDetailStart()
        }
        offer?.let { preloaded ->
            sendToView {
                fetchOfferDetailWith(preloaded)
            }
            preloaded.endDate?.let { endDate ->
                sendToView {
                    setTimeIndicator(offerIndicatorRule.getEndsInDuration(endDate))
                }
            }
            setRedemptionIndicator(preloaded.redemptionMethod)
        } ?: sendToView {
            fetchOfferDetailFallback()
        }
        // offerId wins over offerUrl. With both null no request is made and only the first phase
        // shows.
        offerId?.let {
            itemDetailService.getOffer(it,
                { handleOfferDetailSuccess(it) },
                { handleOfferDetailFailure(it) })
        } ?: offerUrl?.let {
            itemDetailService.getOfferByUrl(it,
                { handleOfferDetailSuccess(it) },
                { handleOfferDetailFailure(it) })
        }
    }

    /**
     * The Firebase event is logged only when couponId is null or blank, with missing ids sent as
     * empty strings. The Kinesis view event is always sent and identifies the item by offerId,
     * else offerUrl.
     */
    private fun registerScreenView(){
        if (couponId.isNullOrBlank()) {
            firebaseAnalytics.logEvent("offer_detail_view") {
                param("type", ItemType.OFFER.type)
                param("offer_id", offerId ?: offerUrl ?: "")
                param("brand_id", brandId ?: "")
                param("brand_name", brandName ?: "")
                param("category_id", categoryId ?: "")
                param("category_name", categoryName ?: "")
            }
        }
        interactionEventFactory.event().view().named(screenName)
            .with(EventScreenData(createCouponIdPair, null, offerId ?: offerUrl))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Maps the method to (online, in-store) flags. For example, ONLINE_AND_INSTORE gives (true,
     * true), and null or any unlisted value hides both indicators.
     */
    private fun setRedemptionIndicator(redemptionMethod: RedemptionOptions.RedemptionMethod?) =
        when (redemptionMethod) {
            RedemptionOptions.RedemptionMethod.ONLINE -> {
                showRedemptionIndicator(true, false)
            }
            RedemptionOptions.RedemptionMethod.IN_STORE -> {
                showRedemptionIndicator(false, true)
            }
            RedemptionOptions.RedemptionMethod.ONLINE_AND_INSTORE -> {
                showRedemptionIndicator(true, true)
            }
            else -> {
                showRedemptionIndicator(false, false)
            }
        }

    private fun showRedemptionIndicator(
        showOnlineIndicator: Boolean,
        showInstoreIndicator: Boolean
    ) {
        sendToView {
            showRedemptionIndicatorView(showOnlineIndicator, showInstoreIndicator)
        }
    }

    /**
     * A null promotion leaves the view in the started state. The field is stored first because
     * handleRedemption, showShare and later actions read it. The Promotion's expiryDate replaces
     * any time indicator set earlier from the Offer's endDate.
     */
    private fun handleOfferDetailSuccess(promotion: Promotion?) {
        sendToView { handleOfferDetailSuccessStart() }
        promotion?.let { loaded ->
            this.promotion = loaded
            offer ?: sendToView {
                handleOfferDetailSuccessWith(loaded)
            }
            sendToView {
                handleOfferDetailSuccessPromotion(loaded)
            }
            loaded.expiryDate?.let { expiryDate ->
                sendToView {
                    setTimeIndicator(offerIndicatorRule.getEndsInDuration(expiryDate))
                }
            }
            handleRedemption()
            // Covers the order where the image loaded before the promotion arrived.
            // onOfferImageLoaded covers the reverse order.
            showShare()
        }
    }

    /**
     * The redemption indicator is recomputed from the promotion. The map appears when any option
     * has showMap. The CTA is considered only when cta text exists. REDEEM shows it only if
     * options exist, and PASS defers it until gotoPassCheckpoint has fetched passIdTimeLeft.
     */
    private fun handleRedemption() {
        setRedemptionIndicator(promotion.redemptionMethod)
        sendToView {
            promotion.redemption?.let { redemption ->
                if (redemption.containsOptions() && redemption.options.any {
                        it.showMap
                    }) {
                    showNearestLocation()
                }
                redemption.cta?.let { ctaText ->
                    setPrimaryCtaLabel(ctaText)
                    when (redemption.getCtaType()) {
                        Redemption.RedemptionCtaType.VERIFY,
                        Redemption.RedemptionCtaType.PAY,
                        Redemption.RedemptionCtaType.ACTIVATE,
                        Redemption.RedemptionCtaType.DELIVERY -> {
                            showPrimaryCta()
                        }
                        Redemption.RedemptionCtaType.REDEEM -> {
                            if (redemption.containsOptions()) {
                                showPrimaryCta()
                            }
                        }
                        Redemption.RedemptionCtaType.PASS -> {
                            gotoPassCheckpoint()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Called by the view when the image finishes loading. It may show the share button if the
     * promotion is already present.
     */
    fun onOfferImageLoaded() {
        offerImageLoaded = true
        showShare()
    }

    /**
     * Share needs all three conditions: a loaded promotion, a loaded image and a null couponId, so
     * coupons never show it.
     */
    private fun showShare() {
        if(::promotion.isInitialized && offerImageLoaded && couponId == null ){
            sendToView {
                showShareView()
            }
        }
    }

    /**
     * Only an HTTP 404 maps to the not-found state. Any other HTTP code or non-HTTP error gets the
     * generic failure view.
     */
    private fun handleOfferDetailFailure(throwable: Throwable) {
        sendToView {
            handleOfferDetailFailureStart()
        }
        if (throwable is HttpException && throwable.code() == 404) {
            sendToView {
                handleOfferDetailFailureNotFound()
            }
        } else {
            sendToView {
                handleOfferDetailFailureView(throwable)
            }
        }
    }

    /**
     * Needs promotion loaded. The tap is logged first. Then PAY and VERIFY go to upsell, ACTIVATE
     * to the activation service, DELIVERY to the arrange-delivery error screen, REDEEM to code
     * handling and PASS to the checkpoint. A null redemption logs the tap only.
     */
    fun onCta(buttonText: String) {
        registerCtaTap(buttonText, promotion.id)
        promotion.redemption?.let { redemption ->
            when (redemption.getCtaType()) {
                Redemption.RedemptionCtaType.PAY,
                Redemption.RedemptionCtaType.VERIFY -> {
                    offerCoordinator.gotoUpsell()
                }
                Redemption.RedemptionCtaType.ACTIVATE -> {
                    onActivateNow()
                }
                Redemption.RedemptionCtaType.DELIVERY -> {
                    activationFlowCoordinator.goToArrangeDeliveryErrorScreen()
                }
                Redemption.RedemptionCtaType.REDEEM -> {
                    // Only the first option decides between unique and generic code handling, so
                    // options must be non-empty for REDEEM.
                    if (redemption.options[0].isUniqueCode) {
                        handleOnUniqueCode(promotion, buttonText)
                    } else {
                        handleOnGenericCode(promotion, buttonText)
                    }
                }
                Redemption.RedemptionCtaType.PASS -> {
                    offerCoordinator.gotoPassIdCheckpoint(passIdTimeLeft)
                }
                else -> {}
            }
        }
    }

    /**
     * A coupon promotion is redeemed by the screen's couponId, and without one the view's fallback
     * runs. A non-coupon promotion fetches a unique code instead.
     */
    private fun handleOnUniqueCode(promotion: Promotion, buttonText: String){
        if (promotion.isCoupon) {
            couponId?.let { id ->
                redeemCoupon(id, true, buttonText)
            } ?: sendToView {
                handleOnUniqueCodeFallback()
            }
        } else {
            getUniqueCode(promotion.id)
        }
    }

    /**
     * A generic code for a non-coupon promotion needs no request; the promotion goes straight to
     * the view.
     */
    private fun handleOnGenericCode(promotion: Promotion, buttonText: String){
        if (promotion.isCoupon) {
            couponId?.let { id ->
                redeemCoupon(id, false, buttonText)
            } ?: sendToView {
                handleOnGenericCodeFallback()
            }
        } else {
            sendToView {
                handleOnGenericCodePromotion(promotion)
            }
        }
    }

    /**
     * A success carrying a null code produces no further view update after the start state.
     */
    private fun getUniqueCode(id: String) {
        sendToView { getUniqueCodeStart() }
        itemDetailService.getUniqueCode(id, false, { code ->
            code?.let { handleCodeSuccess(it.uniqueCode, it.expirationDate) }
        }, {
            handleUniqueCodeError()
        })
    }

    private fun handleUniqueCodeError() {
        sendToView {
            handleUniqueCodeErrorView()
        }
    }

    /**
     * The confirm event is recorded as soon as the request is issued, whatever its outcome. Unique
     * redemption forwards the code and its expiry, while generic redemption forwards neither.
     */
    private fun redeemCoupon(couponId: String, isUnique: Boolean, buttonText: String){
        sendToView {
            redeemCouponStart()
        }
        if (isUnique) {
            itemDetailService.redeemUniqueCoupon(couponId, { code ->
                code?.let { handleCodeSuccess(it.uniqueCode, it.expirationDate) }
            }, {
                handleRedeemCodeError()
            })
        } else {
            itemDetailService.redeemGenericCoupon(couponId, {
                handleCodeSuccess()
            }, {
                handleRedeemCodeError()
            })
        }
        registerConfirmCouponRedemption(buttonText)
    }

    private fun handleRedeemCodeError() {
        sendToView {
            handleRedeemCodeErrorView()
        }
    }

    /**
     * Both values default to null for the generic path. The redemption screen is opened with
     * promotion.id, so promotion must be loaded.
     */
    private fun handleCodeSuccess(uniqueCode: String? = null, uniqueCodeExpirationDate: Date? = null) {
        sendToView {
            showView(true)
            showLoading(false)
            gotoRedemption(promotion.id, uniqueCode, uniqueCodeExpirationDate)
        }
    }

    /**
     * The shared text is the short description, a newline, then the share URL, for example "20%
     * off\n" followed by the URL.
     */
    fun onShare() {
        sendToView {
            share("${promotion.shortDescription}\n" + promotion.shareUrl, promotion.id)
        }
    }

    /**
     * Toggles saved state on the preloaded Offer if there is one, otherwise on promotion, which
     * must then be loaded.
     */
    fun onFavourite() {
        offer?.let {
            myOffersRepository.addOrRemoveOffer(it)
            showFavouriteAndAddInteraction(it.id)
        } ?: run {
            myOffersRepository.addOrRemoveOffer(promotion)
            showFavouriteAndAddInteraction(promotion.id)
        }
    }

    /**
     * isMyOffer is read after the toggle, so true means the offer was just saved. That selects
     * "save_offer", otherwise "remove_offer", for both the event and the view.
     */
    private fun showFavouriteAndAddInteraction(offerId: String) {
        val is_added_favorite = myOffersRepository.isMyOffer(offerId)
        val tappedOn = if (is_added_favorite) "save_offer" else "remove_offer"
        interactionEventFactory.event().buttonTap().tappedOn(tappedOn)
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(screenName)
            .with(ButtonTap.Optionals(selectedFoodPreference = "favourite_offer", selectedOffer = offerId))
            .create().addToBroadcaster(kinesisBroadcaster)
        sendToView {
            showFavouriteAndAddInteractionView(is_added_favorite, tappedOn)
        }
    }

    /**
     * Repeats only the fetch; no new screen-view events are sent.
     */
    fun onErrorRetryClick() {
        fetchOfferDetail()
    }

    /**
     * Needs promotion loaded, since its id selects the offer whose nearest location is requested.
     */
    fun onLocationUpdate(latitude: Double, longitude: Double) {
        sendToView { onLocationUpdateStart() }
        itemDetailService.getNearByOfferLocation(promotion.id, latitude, longitude, { location ->
            onLocationSuccess(location)
        }, {
            onLocationFailure()
        })
    }

    private fun onLocationFailure() {
        sendToView {
            onLocationFailureView()
        }
    }

    /**
     * A null response or one without locations gives no view update. A location whose isZeroZero()
     * is true is handled as a failure.
     */
    private fun onLocationSuccess(location: ApiNearestLocation?) {
        location?.takeIf { it.hasLocation() }?.getLocation()?.let { nearest ->
            if (!nearest.isZeroZero()) {
                sendToView {
                    onLocationSuccessView(nearest)
                }
            } else {
                onLocationFailure()
            }
        }
    }

    /**
     * Called from onCta's ACTIVATE branch as well as directly by the view.
     */
    fun onActivateNow() = activateNowService.onActivateNowClicked()

    /**
     * selectedOffer prefers the preloaded Offer's id over the promotion id passed in. The button
     * text travels in the selectedFoodPreference field.
     */
    private fun registerCtaTap(buttonText: String, offerId: String) {
        interactionEventFactory.event().buttonTap().tappedOn(mainAction)
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(screenName)
            .with(ButtonTap.Optionals(selectedFoodPreference = buttonText,
                createCouponIdPair = createCouponIdPair,
                selectedOffer = offer?.id ?: offerId)).create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Identifies the item by offerId, else offerUrl, and tags the device type as "Android".
     */
    fun onBackPress() {
        interactionEventFactory.event().buttonTap().tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(screenName)
            .with(
                ButtonTap.Optionals(
                    createCouponIdPair = createCouponIdPair,
                    selectedOffer = offerId ?: offerUrl,
                    deviceType = "Android"
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * The chosen application's name travels in the selectedFoodPreference field.
     */
    fun registerSharePress(applicationName: String, offerId: String) {
        interactionEventFactory.event().buttonTap().tappedOn("share_offer")
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen(screenName)
            .with(
                ButtonTap.Optionals(
                    selectedFoodPreference = applicationName,
                    selectedOffer = offerId
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Uses the same action name as the CTA tap but with button type POP_UP_RHS and no offer id.
     */
    private fun registerConfirmCouponRedemption(buttonText: String) {
        interactionEventFactory.event().buttonTap().tappedOn(mainAction)
            .ofType(ButtonTap.ButtonType.POP_UP_RHS)
            .inScreen(screenName)
            .with(
                ButtonTap.Optionals(
                    selectedFoodPreference = buttonText,
                    createCouponIdPair = createCouponIdPair
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
    }


    /**
     * Fetches the user profile so the PASS CTA can be shown once the pass time left is known.
     */
    private fun gotoPassCheckpoint() {
        sendToView {
            gotoPassCheckpointStart()
        }
        userProfileRepository.getUserProfile({ user ->
            onUserProfileSuccess(user)
        }, {
            onProfileFailure()
        })
    }

    private fun onProfileFailure() {
        sendToView {
            onProfileFailureView()
        }
    }

    /**
     * Without a profile or passIdTimeLeft the PASS CTA stays hidden. The field is assigned in the
     * same view block that shows the CTA which later reads it.
     */
    private fun onUserProfileSuccess(user: User?) {
        sendToView {
            onUserProfileSuccessStart()
        }
        user?.profile?.getPassIdTimeLeft()?.let { timeLeft ->
            sendToView {
                passIdTimeLeft = timeLeft
                showPrimaryCta()
            }
        }
    }

    /**
     * Calls broadcast on the broadcaster that every interaction event above was added to.
     */
    fun onViewDestroyed() {
        kinesisBroadcaster.broadcast()
    }
}
