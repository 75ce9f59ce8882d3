/*
 * Runs the card duration screen. It loads a bundle's products from the repository and switches the
 * view between loading, content and error states. It logs analytics events and saves the chosen
 * product into the card production store before advancing the coordinator. getProductsForBundle
 * takes three callbacks, for success, failure and the empty-list case. Events are added with
 * addToBroadcaster, and broadcastEvents calls the broadcaster's broadcast.
 */
package com.meltatro.student.ui.cardpurchase

import com.meltatro.student.coordinator.onboarding.BuyCardCoordinator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.EventScreenData
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.BundleRepository
import com.meltatro.student.repos.models.Product
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.BaseView
import javax.inject.Inject

class CardProductionDurationPresenter @Inject constructor(
    private val buyCardCoordinator: BuyCardCoordinator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore,
    private val bundleRepository: BundleRepository
) : BasePresenterNew<CardProductionDurationPresenter.DurationSelectionView>() {

    interface DurationSelectionView : BaseView {
        fun setProducts(products: List<Product>)
        fun showLoading(show: Boolean)
        fun showContent(show: Boolean)
        fun showError(show: Boolean)
        fun setConnectivityError(isConnectivityError: Boolean)
        fun showNudgeCloseButton(show: Boolean)
        fun showRetryButton(show: Boolean)
    }

    fun loadBundleProducts(bundleId: String) {
        // Shows loading and clears any earlier error before the request, so a retry starts from a
        // clean state.
        sendToView {
            showLoading(true)
            showError(false)
        }
        bundleRepository.getProductsForBundle(bundleId, { products ->
            sendToView {
                setProducts(products)
                showContent(true)
                showLoading(false)
            }
        }, { throwable ->
            onError(throwable)
        }, {
            // In the empty-list case, a view event carrying error data is logged. The error then
            // shows a close nudge instead of retry, and it is never marked as a connectivity
            // error.
            eventFactory.event().view().named("choose_card_duration").with(EventScreenData("empty_list_error" to "product_list_is_empty")).create()
                .addToBroadcaster(broadcaster)
            sendToView {
                showContent(false)
                showError(true)
                showNudgeCloseButton(true)
                showRetryButton(false)
                setConnectivityError(false)
                showLoading(false)
            }
        })
    }

    fun registerScreenView() {
        eventFactory.event().view().named("choose_card_duration").create()
            .addToBroadcaster(broadcaster)
    }

    fun loadIsCharitySelected(): Boolean {
        // Returns the charity flag already saved in the stored card production details.
        return cardProductionStore.getCardProductionDetails().charity
    }

    /**
     * Request failures offer retry rather than the close nudge. The connectivity message is chosen
     * only when the throwable is a NoConnectivityException.
     */
    private fun onError(throwable: Throwable) {
        sendToView {
            showContent(false)
            showError(true)
            showNudgeCloseButton(false)
            showRetryButton(true)
            setConnectivityError(throwable is NoConnectivityException)
            showLoading(false)
        }
    }

    fun onContinuePressed(product: Product, charitySelected: Boolean, btnName: String) {
        // The duration goes into the event context with a year suffix, e.g. duration 12 gives
        // "12_year".
        logOnContinuePressed(product.duration.toString(), charitySelected, btnName)

        val cardProduction = cardProductionStore.getCardProductionDetails()

        // Keeps the other stored details and replaces only the purchase fields. charityValue is
        // 0.0 when the product has no charity.
        cardProductionStore.saveCardProduction(
            cardProduction.copy(
                deliveryCharge = product.deliveryCharge,
                charity = charitySelected,
                charityValue = product.charity?.price ?: 0.0,
                productValue = product.price,
                productId = product.id,
                variantsList = product.variants.toMutableList(),
            )
        )

        // Called after the updated details have been passed to saveCardProduction.
        buyCardCoordinator.onCardDurationSelected()
    }

    fun onBackPressed() {
        // Only logs the back tap; no navigation happens here.
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK).inScreen("choose_card_duration").create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // Sends the events that earlier calls added with addToBroadcaster.
        broadcaster.broadcast()
    }

    private fun logOnContinuePressed(selectedValue: String, charitySelected: Boolean, btnName: String) {
        // exposures is null when charity is not selected, so the event carries no donation
        // exposure.
        eventFactory.event().buttonTap().tappedOn("confirm").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("choose_card_duration")
            .with(ButtonTap.Optionals(
                buttonName = btnName,
                contexts = "card_duration" to selectedValue + "_year",
                exposures = if (charitySelected) "include_donation" to "include_donation" else null))
            .create()
            .addToBroadcaster(broadcaster)
    }
}
