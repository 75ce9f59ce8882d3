/*
 * Runs the bundle list: loads the profile and the bundles, and adds the free digital membership
 * for FE/HE members who are not verifying by collection and have not paid. A chosen bundle starts
 * the card production details in the store; a bundle that holds only a pass ID loads its one
 * product and goes straight to delivery, any other bundle goes on to choosing a duration.
 */
package com.meltatro.student.ui.bundle

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.meltatro.student.coordinator.MainNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.repos.BundleRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.repos.models.InstitutionGroup
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.User
import com.meltatro.student.repos.models.isOnlyPassId
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.ui.upsell.UpsellCoordinator
import javax.inject.Inject

class BundleListPresenter @Inject constructor(
    private val bundleRepository: BundleRepository,
    private val userProfileRepository: UserProfileRepository,
    private val upsellCoordinator: UpsellCoordinator,
    private val userNavigator: UserNavigator,
    private val mainNavigator: MainNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
    private val cardProductionStore: CardProductionStore
) : BasePresenterNew<BundleListView>() {

    /**
     * Holds the profile from the last successful profile load. Until then it is null, and a bundle
     * chosen in that time is stored with isMVUser false.
     */
    private var profile: Profile? = null

    /**
     * Loads in two steps: the bundle list is requested only after the user profile arrives, so a
     * profile failure shows the profile error and never asks for bundles. Each outcome turns the
     * loading indicator off first. The bundle request ends in one of three callbacks: the list, an
     * error, or an empty result that has its own message.
     */
    fun getBundleList() {
        sendToView { showLoading(true) }
        userProfileRepository.getUserProfile(SuccessCallback<User> { user ->
            profile = user.profile
            bundleRepository.getBundleList({ bundles ->
                sendToView {
                    showLoading(false)
                    // The offer flag is worked out from the profile just received, not from the
                    // stored field.
                    showBundleList(bundles, isDigitalMembershipOffered(user.profile))
                }
            }, { throwable ->
                sendToView {
                    showLoading(false)
                    // The flag tells the view whether the failure was a lost connection rather
                    // than some other error.
                    showError(throwable is NoConnectivityException)
                }
            }, {
                sendToView {
                    showLoading(false)
                    showEmptyListError()
                }
            })
        }, { throwable ->
            sendToView {
                showLoading(false)
                showUserProfileError(throwable is NoConnectivityException)
            }
        })
    }

    /**
     * True only when all three hold. An FE_HE member with isVBC false and isHasPaid false gets
     * true; the same member with isHasPaid true gets false.
     */
    private fun isDigitalMembershipOffered(profile: Profile) =
        profile.institutionGroup == InstitutionGroup.FE_HE && !profile.isVBC && !profile.isHasPaid

    fun goToOffers() {
        mainNavigator.showDiscover()
    }

    /**
     * The tap is logged before either branch. A free item opens its category and writes nothing to
     * the card production store; any other item starts the purchase.
     */
    fun onItemClick(bundle: Bundle, isFree: Boolean, categoryId: String) {
        logTap("select_bundle", bundle.title)
        if (isFree) {
            mainNavigator.goToCategory(categoryId)
        } else {
            storeBundleDataWithPassIdCheck(bundle)
        }
    }

    /**
     * The launcher is passed on so the details screen can hand a result back to whoever registered
     * it.
     */
    fun onInfoClick(bundle: Bundle, startActivityResult: ActivityResultLauncher<Intent>) {
        logTap("bundle_info", bundle.title)
        userNavigator.gotoBundleDetails(bundle, startActivityResult)
    }

    /**
     * Keeps what the store already holds (name, address) and starts the purchase of this bundle.
     */
    fun storeBundleDataWithPassIdCheck(bundle: Bundle) {
        // A bundle with no product list counts as not pass-ID-only.
        val isOnlyPassId = bundle.products?.let { isOnlyPassId(it) } ?: false
        // Copying the stored details keeps every field not named here and replaces only these
        // four.
        cardProductionStore.saveCardProduction(
            cardProductionStore.getCardProductionDetails().copy(
                bundleTitle = bundle.title,
                color = bundle.color,
                isOnlyPassId = isOnlyPassId,
                isMVUser = profile?.isMVUser ?: false
            )
        )
        // The bundle fields are saved first. callPassIdProductDetail later copies the stored
        // details again, so these fields carry on into its save alongside the product fields.
        if (isOnlyPassId) {
            callPassIdProductDetail(bundle.id)
        } else {
            upsellCoordinator.gotoPurchase(bundle.id)
        }
    }

    /**
     * A pass ID is delivered to the home address and has no duration or charity to choose.
     */
    fun callPassIdProductDetail(bundleId: String) {
        sendToView { showLoading(true) }
        // Only the first product of the returned list is used. As in getBundleList, the request
        // ends in one of three callbacks: products, an error, or an empty result.
        bundleRepository.getProductsForBundle(bundleId, { products ->
            val product = products[0]
            // Fills the product fields and fixes delivery to HOME with no donation (charity false,
            // charityValue 0.0). The bundle fields saved just before are kept.
            cardProductionStore.saveCardProduction(
                cardProductionStore.getCardProductionDetails().copy(
                    productId = product.id,
                    productName = product.name,
                    productValue = product.price,
                    deliveryCharge = product.deliveryCharge,
                    deliveryType = DeliveryMethod.HOME,
                    charity = false,
                    charityValue = 0.0,
                    variantsList = product.variants.toMutableList()
                )
            )
            // Loading is hidden before the coordinator moves on to delivery.
            sendToView { showLoading(false) }
            upsellCoordinator.goToDelivery()
        }, { throwable ->
            sendToView {
                showLoading(false)
                showProductError(throwable is NoConnectivityException)
            }
        }, {
            sendToView {
                showLoading(false)
                // An empty product result shows the product error with the connectivity flag
                // false.
                showProductError(false)
            }
        })
    }

    /**
     * Builds a primary call-to-action tap for this screen, with the bundle title as context. The
     * event is only added to the broadcaster here; broadcastEvents is what calls broadcast.
     */
    private fun logTap(name: String, bundleTitle: String) {
        eventFactory.event().buttonTap().tappedOn(name).ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).with(ButtonTap.Optionals(contexts = "bundle" to bundleTitle)).create()
            .addToBroadcaster(broadcaster)
    }

    /**
     * Records a view of this screen under the same SCREEN name as the taps.
     */
    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    /**
     * Records the back tap as a BACK button type, without bundle context.
     */
    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    /**
     * Calls broadcast on the broadcaster that every event above was added to.
     */
    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    /**
     * SCREEN names this screen in every event the presenter records.
     */
    companion object {
        private const val SCREEN = "choose_bundle"
    }
}
