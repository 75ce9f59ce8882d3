/*
 * The offers feed (ItemsApi, type offer): offer categories and a category's offers, a page at a
 * time, narrowed by the filter and ordered by the sort the user chose on the filter screen. The
 * choice lasts for the session until changed or cleared (null).
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.repos.models.OfferSort
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.offers.filter.OfferFilter
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

import javax.inject.Inject

@AwsSessionScope
class OffersRepo @Inject constructor(private val itemsApi: ItemsApi) : ItemsRepo {

    private var offerFilter: OfferFilter? = null
    private var offerSort: OfferSort? = null

    fun getOfferFilter() = offerFilter

    fun setOfferFilter(filter: OfferFilter?) {
        offerFilter = filter
    }

    fun getOfferSort() = offerSort

    fun setOfferSort(sort: OfferSort?) {
        offerSort = sort
    }

    override fun getCategories(onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit) {
        itemsApi.getCategories(ItemType.OFFER.type).enqueueFor({ onSuccess(it.categories) }, onFailure)
    }

    override fun getItems(
        category: Category,
        page: Int,
        onSuccess: (ItemsResponse) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        itemsApi.getItems(ItemType.OFFER.type, category.id.toString(), page, offerFilter?.key, offerSort?.key)
            .enqueueFor(onSuccess, onFailure)
    }
}
