/*
 * An offer's details, by id (ItemsApi) or by its share URL (ItemFeedApi, for links from outside
 * the app), its unique code and the store nearest to the user. Offers read by id are kept in
 * memory until invalidateCache, which the logout and card activation clear.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.models.ApiNearestLocation
import com.meltatro.student.network.services.ItemFeedApi
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.models.OfferDetailResponse
import com.meltatro.student.repos.models.UniqueCode
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Promotion

import javax.inject.Inject

@AwsSessionScope
class OfferRepository @Inject constructor(
    private val itemsApi: ItemsApi,
    private val itemFeedApi: ItemFeedApi
) {

    private val offers = mutableMapOf<String, Promotion>()

    fun getOffer(id: String, onSuccess: (Promotion?) -> Unit, onFailure: (Throwable) -> Unit) {
        offers[id]?.let {
            onSuccess(it)
            return
        }
        itemsApi.getOffer(id).enqueueFor({ response: OfferDetailResponse ->
            response.promotion?.let { offers[id] = it }
            onSuccess(response.promotion)
        }, onFailure)
    }

    fun getOfferByUrl(url: String, onSuccess: (Promotion?) -> Unit, onFailure: (Throwable) -> Unit) {
        itemFeedApi.getOfferDetail(url).enqueueFor({ onSuccess(it.promotion) }, onFailure)
    }

    /**
     * isNewCode asks for a fresh code instead of the one already issued.
     */
    fun getUniqueCode(id: String, isNewCode: Boolean, onSuccess: (UniqueCode?) -> Unit, onFailure: (Throwable) -> Unit) {
        itemsApi.getUniqueCode(id, isNewCode).enqueueFor(onSuccess, onFailure)
    }

    fun getNearByOfferLocation(
        id: String,
        latitude: Double,
        longitude: Double,
        onSuccess: (ApiNearestLocation?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        itemsApi.getNearestLocation(id, latitude, longitude).enqueueFor(onSuccess, onFailure)
    }

    fun invalidateCache() {
        offers.clear()
    }
}
