/*
 * What the categorised feeds (offers, events, groups) read through one presenter: the categories
 * of their kind of item, and one page of a category's items (ItemsResponse says whether it is the
 * last). OffersRepo, EventsRepo and GroupsRepo implement it.
 */
package com.meltatro.student.repos

import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

interface ItemsRepo {

    fun getCategories(onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit)

    /**
     * Pages start at 1.
     */
    fun getItems(category: Category, page: Int, onSuccess: (ItemsResponse) -> Unit, onFailure: (Throwable) -> Unit)
}
