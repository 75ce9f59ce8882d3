/*
 * The events feed (ItemsApi, type event): event categories and a category's events, a page at a
 * time.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

class EventsRepo(private val itemsApi: ItemsApi) : ItemsRepo {

    override fun getCategories(onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit) {
        itemsApi.getCategories(ItemType.EVENT.type).enqueueFor({ onSuccess(it.categories) }, onFailure)
    }

    override fun getItems(
        category: Category,
        page: Int,
        onSuccess: (ItemsResponse) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The category id is sent as a string, and page is passed through unchecked. For example,
        // page 2 of category 7 sends "7" and 2.
        itemsApi.getItems(ItemType.EVENT.type, category.id.toString(), page, null, null)
            .enqueueFor(onSuccess, onFailure)
    }
}
