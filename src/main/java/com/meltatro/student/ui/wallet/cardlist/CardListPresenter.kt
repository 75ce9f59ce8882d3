/*
 * Runs the card list. It reads the profile first: a user without a name is sent to add one, a
 * guest gets the join-us dialog. It then loads the wallet cards and shows up to two, fetching the
 * image of each card the store holds without one. An empty wallet shows the dialog for the
 * profile's next step (see EmptyWalletAction). It also decides whether the app-feedback modal may
 * show: once a card has been opened, once a session, and never again for a user who went to the
 * store.
 */
package com.meltatro.student.ui.wallet.cardlist

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.CardRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.repos.models.User
import com.meltatro.student.repos.models.WalletCards
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.ErrorCallback
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.wallet.EmptyWalletAction
import com.meltatro.student.ui.wallet.MeltatroWallet
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import javax.inject.Inject

/**
 * The Cognito user pool is used only to find the current user's id for the feedback-modal checks;
 * all screen changes go through sendToView.
 */
class CardListPresenter @Inject constructor(
    private val cardRepository: CardRepository,
    private val userProfileRepository: UserProfileRepository,
    private val localStorage: LocalStorage,
    private val userPool: CognitoUserPool,
    private val passIDNavigator: PassIDNavigator,
    private val userNavigator: UserNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<CardListView>() {

    /**
     * Drops the cached profile, so the name check and the empty-wallet dialog follow the
     * profile as it is now.
     */
    fun clearPreviousData() {
        userProfileRepository.invalidateCache()
    }

    /**
     * True between onAttach and onDettach; onViewCreated reads it to decide whether to request now
     * or later.
     */
    private var isAttached = false
    /**
     * Set when onViewCreated runs with no view attached; onAttach uses it up exactly once.
     */
    private var isRequestPending = false

    override fun onAttach(view: CardListView) {
        // super runs first so the view is in place before requestCards sends anything to it.
        super.onAttach(view)
        isAttached = true
        if (isRequestPending) {
            // Cleared before the request, so a later attach without a new onViewCreated does not
            // load the cards again.
            isRequestPending = false
            requestCards()
        }
    }

    override fun onDettach() {
        // From here on, an onViewCreated call only marks the request as pending until the next
        // attach.
        isAttached = false
        super.onDettach()
    }

    /**
     * The fragment calls this before it attaches in onStart, and a cached profile answers at once,
     * so the request waits for the view.
     */
    fun onViewCreated() {
        // Example: created, then attached: the flag is set, and onAttach starts the request.
        // Already attached: it starts at once.
        if (isAttached) requestCards() else isRequestPending = true
    }

    fun onRetryClicked() {
        requestCards()
    }

    fun requestCards() {
        sendToView {
            showError(false)
            showLoading(true)
        }
        // The profile always comes first; cards are loaded only if its checks pass.
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            val profile = user.profile
            when {
                // The guest check comes before the name check, so a guest gets the join-us dialog
                // even with no name, and no cards are fetched.
                EmptyWalletAction.of(profile) == EmptyWalletAction.JoinUs -> onEmptyWallet(EmptyWalletAction.JoinUs)
                // Either name missing is enough to send the user to the add-name screen; the card
                // list is not requested.
                profile.firstName.isNotPresent || profile.lastName.isNotPresent -> sendToView {
                    showLoading(false)
                    gotoAddDetails()
                }
                else -> cardRepository.getCards(
                    SuccessCallback { onCards(it, EmptyWalletAction.of(profile)) },
                    ErrorCallback { onError(it) }
                )
            }
        }, { onError(it) })
    }

    private fun onCards(walletCards: WalletCards, emptyAction: EmptyWalletAction) {
        sendToView { showLoading(false) }
        val cards = walletCards.storedCards
        // With no cards, the upsell button is left as it was and the dialog is picked from the
        // action worked out from the profile.
        if (cards.isEmpty()) {
            onEmptyWallet(emptyAction)
            return
        }
        sendToView { showUpsellButton(walletCards.canUpsell) }
        // At most two cards are shown: with three stored cards, the third is ignored. A list with
        // one card shows only the main slot.
        showCard(cards[0], isMainCard = true)
        cards.getOrNull(1)?.let { showCard(it, isMainCard = false) }
    }

    private fun showCard(card: StoredCard, isMainCard: Boolean) {
        // Only the small image is checked; a card that has one is shown as stored, with no fetch.
        if (card.smallImageString != null) {
            sendToView { if (isMainCard) showMainCard(card) else showSecondCard(card) }
        } else {
            fetchImages(card.id, isMainCard)
        }
    }

    /**
     * Used to retry after a slot's image fetch fails; only that slot's spinner and error change.
     */
    fun reloadMainCard(id: String) = fetchImages(id, isMainCard = true)

    fun reloadSecondCard(id: String) = fetchImages(id, isMainCard = false)

    /**
     * Touches only the chosen slot's loading and error state, so the other card and the
     * screen-wide loader are left alone.
     */
    private fun fetchImages(id: String, isMainCard: Boolean) {
        sendToView {
            if (isMainCard) {
                showMainCardError(false)
                showMainCardLoading(true)
            } else {
                showSecondCardError(false)
                showSecondCardLoading(true)
            }
        }
        cardRepository.fetchCardImages(id, { card ->
            sendToView {
                if (isMainCard) {
                    showMainCardLoading(false)
                    // Shows the card the repository returns, which is the one carrying the fetched
                    // images, not the stored card passed in.
                    showMainCard(card)
                } else {
                    showSecondCardLoading(false)
                    showSecondCard(card)
                }
            }
        }, {
            sendToView {
                if (isMainCard) {
                    showMainCardLoading(false)
                    showMainCardError(true)
                } else {
                    showSecondCardLoading(false)
                    showSecondCardError(true)
                }
            }
        })
    }

    private fun onEmptyWallet(action: EmptyWalletAction) {
        // CARD supplies the card-list wording for each dialog; CouponsPresenter uses the same
        // mapping with COUPONS.
        val dialogs = MeltatroWallet.CARD
        sendToView {
            // Needed here because the guest path reaches this method straight from the profile,
            // without going through onCards.
            showLoading(false)
            when (action) {
                EmptyWalletAction.JoinUs -> {
                    setJoinUsListener()
                    // Join-us and verify share the verification dialog and differ only in the
                    // listener behind its button.
                    showUserStatusDialog(dialogs.getVerificationDialog())
                }
                EmptyWalletAction.Verify -> {
                    setProfileListener()
                    showUserStatusDialog(dialogs.getVerificationDialog())
                }
                EmptyWalletAction.BuyNow -> {
                    setUpsellListener()
                    showUserStatusDialog(dialogs.getBuyNowDialog())
                }
                EmptyWalletAction.Activate -> {
                    setProfileListener()
                    showUserStatusDialog(dialogs.getActivateDialog())
                }
                // Arrange-delivery shows no status dialog, only this call.
                EmptyWalletAction.ArrangeDelivery -> callArrangeDeliveryError()
                is EmptyWalletAction.PassId -> {
                    setGoToPassIdListener(action.timeLeft)
                    // The pass ID dialog has its own show call, and its listener carries timeLeft
                    // through to goToPassIDCheckPoint.
                    showGoToPassIdDialog(dialogs.getPassIdDialog())
                }
                EmptyWalletAction.None -> showGenericNoCardsPopup()
            }
        }
    }

    private fun onError(throwable: Throwable) {
        sendToView {
            showLoading(false)
            // The message depends only on whether the failure is a NoConnectivityException;
            // retrying goes back through onRetryClicked.
            setErrorMessage(throwable is NoConnectivityException)
            showError(true)
        }
    }

    fun cancelRequest() {
        // Only the image fetch is cancelled here; an open profile or card-list request is not
        // touched.
        cardRepository.cancelFetchCardImagesRequestInProgress()
    }

    fun goToPassIDCheckPoint(timeLeft: String) {
        passIDNavigator.gotoPassIdCheckpoint(timeLeft)
    }

    fun onAddButtonClicked() {
        eventFactory.event().buttonTap().tappedOn("add_card").ofType(ButtonTap.ButtonType.ICON)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
        // The tap is logged before the navigation happens.
        userNavigator.gotoBundleList()
    }

    /**
     * The modal may show after a card has been opened (CardFragment sets SHOW_FEEDBACK_MODAL),
     * at most once a session, and not for a user who has already gone to the store.
     */
    fun isFeedbackModalVisible(): Boolean =
        localStorage.getBoolean(StorageKey.SHOW_FEEDBACK_MODAL, false) &&
            !localStorage.getBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, false) &&
            userId()?.let { !localStorage.hasUserGivenFeedback(it) } ?: false

    fun setModalShown() {
        // After this, the modal stays hidden for the rest of the session, even if a card is opened
        // again and sets SHOW_FEEDBACK_MODAL.
        localStorage.putBoolean(StorageKey.FEEDBACK_MODAL_SHOWN_IN_SESSION, true)
        localStorage.putBoolean(StorageKey.SHOW_FEEDBACK_MODAL, false)
    }

    fun goToPlayStore() {
        // The feedback mark is stored only when there is a current user; with none, the store
        // still opens but nothing is recorded.
        userId()?.let { localStorage.setUserFeedback(it) }
        userNavigator.goToPlayStore()
    }

    /**
     * Null when the pool has no current user, which makes isFeedbackModalVisible return false.
     */
    private fun userId(): String? = userPool.currentUser?.userId

    fun registerTapCard(type: String) {
        // Same tap as the other CTAs, plus the card type as a context pair.
        eventFactory.event().buttonTap().tappedOn("card").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(contexts = "card_type" to type)).create()
            .addToBroadcaster(broadcaster)
    }

    fun registerTapBack() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // The other methods only add events to the broadcaster; this is the call that sends them.
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "wallet_cards"
    }
}
