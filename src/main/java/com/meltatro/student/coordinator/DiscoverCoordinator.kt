/*
 * Routes deep links into the discover area: an offer's detail screen (by id or by share-URL
 * slug), and the bundle list, which an unverified user reaches through the upsell first.
 */
package com.meltatro.student.coordinator

import javax.inject.Inject

class DiscoverCoordinator @Inject constructor(private val mainNavigator: MainNavigator) {

    fun readOfferDetail(offerId: String? = null, slug: String? = null, isCmgFromNavScreen: Boolean = false) {
        mainNavigator.showOffer(offerId, slug, isCmgFromNavScreen)
    }

    fun goToBundleList(isVerified: Boolean, isCmgFromNavScreen: Boolean = false) {
        if (isVerified) mainNavigator.showBundleList(isCmgFromNavScreen)
        else mainNavigator.goToUpsellActivity(isCmgFromNavScreen)
    }
}
