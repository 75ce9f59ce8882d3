/*
 * Fills the redemption panel from one RedemptionOptions: the code (a unique code handed in wins
 * over the option's own) in the display form its code mode asks for, the call to action to the
 * brand's page (copying the code first when the code is for copying), the member's card number,
 * the ID-card and nearest-store buttons, and the countdown of a unique code with "get new code".
 * It also loads the user's cards for the ID card, the nearest store location and a fresh code, and
 * records the taps for Kinesis.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.CardRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.service.ItemDetailService
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.ErrorCallback
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.feeds.offers.offerdetail.model.CodeMode
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import java.util.Date
import javax.inject.Inject

/**
 * Its state comes from two calls, and their order matters. setView must come before
 * setRedemptionView for a unique code to replace the option's code. getNewUniqueCode and the
 * countdown need setRedemptionView to have stored the options.
 */
class OfferRedemptionFragmentPresenter @Inject constructor(
    private val itemDetailService: ItemDetailService,
    private val userProfileRepository: UserProfileRepository,
    private val cardRepository: CardRepository,
    private val userNavigator: UserNavigator,
    private val localStorage: LocalStorage,
    private val cognitoUserPool: CognitoUserPool,
    private val interactionEventFactory: InteractionEventFactory,
    private val kinesisBroadcaster: KinesisBroadcaster
) : BasePresenterNew<OfferRedemptionView>() {

    /**
     * The unique code handed in by setView or fetched by getNewUniqueCode. It takes precedence
     * over options.code.
     */
    private var uniqueCode: String? = null
    /**
     * The expiry of the unique code. The countdown is built from it.
     */
    private var expirationDate: Date? = null
    /**
     * The option last passed to setRedemptionView. getNewUniqueCode needs it to redraw the code.
     */
    private var options: RedemptionOptions? = null

    /**
     * An absent Optional stores null. Nothing is drawn here: the values take effect at the next
     * setRedemptionView.
     */
    fun setView(uniqueCode: Optional<String>, expirationDate: Date?) {
        this.uniqueCode = if (uniqueCode.isPresent) uniqueCode.get() else null
        this.expirationDate = expirationDate
    }

    fun setRedemptionView(options: RedemptionOptions) {
        this.options = options
        // The code is the unique code when one is set, else the option's own code. If both are
        // null, no code is drawn and the copy call to action is not used.
        val code = uniqueCode ?: options.code
        sendToView {
            showOfferLogo(options.offerLogoUrl)
            showOfferDescription(options.offerTitle)
            showOfferInstruction(options.instructions)
            // Terms are shown only when they hold non-blank text.
            if (options.terms.isNotBlank()) showTerms(options.terms)
            if (options.showIdCard) showIdCTA()
            if (options.showMap) showNearestLocation()
            if (options.showGetNewCode) showGetNewCode(true)
            // A call to action appears only when the option has a url. It copies the code first
            // when a code exists and isCopyCode holds. Otherwise it is shown only if the option
            // also has a cta label. For example, url set, codeMode null, showCopyCode true and
            // code "X" gives showPrimaryCTAWithCopy(url).
            options.url?.let { url ->
                if (code != null && isCopyCode(options)) {
                    showPrimaryCTAWithCopy(url)
                } else {
                    options.cta?.let { showPrimaryCTA(it, url) }
                }
            }
        }
        // The code is drawn in a separate view block, after the block above.
        code?.let { displayCode(options, it) }
        // Uses the expiry stored by setView. It draws nothing when no expiry was given.
        showCountDown()
        // The card number is fetched in the profile callback. It is shown only if the profile, its
        // cardNumber Optional and the number itself are all present.
        if (options.showCopyCardNumber) {
            userProfileRepository.getUserProfile(SuccessCallback { user ->
                user?.profile?.cardNumber?.ifPresent { number ->
                    number?.let { cardNumber -> sendToView { showCardNumber(cardNumber) } }
                }
            }, {
                // Without the profile the card number simply stays hidden.
            })
        }
    }

    /**
     * COPY mode always counts. With no mode, the showCopyCode flag decides. Any other mode counts
     * as not copying, even if showCopyCode is true.
     */
    private fun isCopyCode(options: RedemptionOptions) =
        options.codeMode == CodeMode.COPY || (options.codeMode == null && options.showCopyCode)

    /**
     * The code mode decides how a code is drawn; without one, each flag of the option adds its own
     * form.
     */
    private fun displayCode(options: RedemptionOptions, code: String) = sendToView {
        // When a code mode is set, the three flags are ignored and exactly one form is drawn.
        // BARCODE is reachable only through the mode. With no mode, each true flag adds its own
        // form: for example, showCode and showQr both true draw both the text and a QR code.
        when (options.codeMode) {
            CodeMode.SHOW -> showCode(code)
            CodeMode.COPY -> showCopyCode(code)
            CodeMode.QR -> showQrCode(code)
            CodeMode.BARCODE -> showBarcode(code)
            null -> {
                if (options.showCode) showCode(code)
                if (options.showCopyCode) showCopyCode(code)
                if (options.showQr) showQrCode(code)
            }
        }
    }

    private fun showCountDown() {
        val expiry = expirationDate ?: return
        // The milliseconds left until expiry. For example, an expiry 90,000 ms from now passes
        // 90000 to the timer. An expiry already past gives a value of zero or less, and no timer
        // is shown.
        val timeLeft = expiry.time - Date().time
        // The timer also requires the option to allow getting a new code. It is therefore hidden
        // when options is not yet set or when showGetNewCode is false.
        if (timeLeft > 0 && options?.showGetNewCode == true) {
            sendToView { showCountDownTimer(timeLeft) }
        }
    }

    fun getNewUniqueCode(offerId: String) {
        sendToView { showLoading(true) }
        // The loading state is turned off in both callbacks, before the result is looked at.
        itemDetailService.getUniqueCode(offerId, true, { newCode ->
            sendToView { showLoading(false) }
            val code = newCode?.uniqueCode
            val options = options
            // A response with no code, or a call before setRedemptionView, shows the error. Both
            // cases leave the old code and expiry untouched.
            if (code == null || options == null) {
                sendToView { showUniqueCodeError() }
            } else {
                // The new code and expiry replace the old ones, so the redraw and countdown below
                // use them. A null expiry from the response skips the countdown.
                uniqueCode = code
                expirationDate = newCode.expirationDate
                displayCode(options, code)
                showCountDown()
            }
        }, {
            sendToView {
                showLoading(false)
                showUniqueCodeError()
            }
        })
    }

    /**
     * Shows the member's own card for ID: the Meltatro card when there is one, else the first.
     */
    fun onShowIdCardClicked() {
        sendToView { showLoading(true) }
        cardRepository.getCards(SuccessCallback { walletCards ->
            val cards = walletCards.storedCards
            sendToView {
                showLoading(false)
                if (cards.isEmpty()) {
                    showNoCardsPopup()
                } else {
                    // Prefers the first card of type TYPE_MELTATRO. For example, cards [other A,
                    // Meltatro B] open B, and cards with no Meltatro card open the first one.
                    goToCards((cards.firstOrNull { it.type == StoredCard.TYPE_MELTATRO } ?: cards.first()).id)
                }
            }
        }, ErrorCallback { throwable ->
            sendToView {
                showLoading(false)
                // The error view is told true only for a NoConnectivityException. Any other
                // failure passes false.
                showLoadCardsError(throwable is NoConnectivityException)
            }
        })
    }

    fun getNearestOfferLocation(offerId: String, latitude: Double, longitude: Double) {
        sendToView { showLoading(true) }
        itemDetailService.getNearByOfferLocation(offerId, latitude, longitude, { nearest ->
            val location = nearest?.takeIf { it.hasLocation() }?.getLocation()
            sendToView {
                showLoading(false)
                // The map opens only for a location that is present and not 0,0. A null response,
                // a response with no location, or a 0,0 point all show the location error instead.
                if (location != null && !location.isZeroZero()) showMap(location) else showLocationError()
            }
        }, {
            sendToView {
                showLoading(false)
                showLocationError()
            }
        })
    }

    /**
     * has_unique_code is sent as the text "true" or "false", depending on whether the Optional
     * holds a code. The event is only added; nothing is broadcast here.
     */
    fun registerScreenView(offerId: String, uniqueCode: Optional<String>, screenName: String) {
        interactionEventFactory.event().view().named(screenName)
            .with(EventScreenData(Pair("has_unique_code", uniqueCode.isPresent.toString()), null, offerId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Only adds the event. The register methods rely on broadcastEvents to send what they queued.
     */
    fun registerCodeRequest(buttonText: String, offerId: String, screenName: String) {
        interactionEventFactory.event().buttonTap().tappedOn("get_new_code")
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen(screenName)
            .with(ButtonTap.Optionals(buttonText = buttonText, offerId = offerId))
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    fun registerCtaTap(
        buttonText: String,
        offerId: String,
        brandId: String?,
        brandName: String?,
        categoryId: String,
        categoryName: String?,
        screenName: String
    ) {
        // The brand name and brand id are attached only when they are non-null. The category id is
        // always sent.
        interactionEventFactory.event().buttonTap().tappedOn("redeem_offer")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(screenName)
            .with(
                ButtonTap.Optionals(
                    buttonText = buttonText,
                    offerId = offerId,
                    itemTitle = brandName?.let { Pair("brand_name", it) },
                    metadata = brandId?.let { Pair("brand_id", it) },
                    targetCategoryName = categoryName,
                    additionalProperties = Pair("category_id", categoryId)
                )
            )
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * True until the prompt has been shown in this session, and never for a user who has given
     * feedback.
     */
    fun isFeedbackModalVisible(): Boolean {
        // A null user id becomes an empty string before the feedback lookup.
        val userId = cognitoUserPool.currentUser.userId.orEmpty()
        // A session flag that was never written reads as false, so before setModalShown this
        // depends only on whether this user has given feedback.
        return !localStorage.getBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, false) &&
                !localStorage.hasUserGivenFeedback(userId)
    }

    fun setModalShown() {
        // After this call, isFeedbackModalVisible returns false for the rest of what the flag
        // counts as this session.
        localStorage.putBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, true)
    }

    fun goToPlayStore() {
        userNavigator.goToPlayStore()
    }

    fun broadcastEvents() {
        // Sends the events that the register and view methods only added.
        kinesisBroadcaster.broadcast()
    }
}
