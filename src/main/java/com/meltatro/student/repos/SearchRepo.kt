/*
 * Search (ItemsApi): items matching a term within a kind of item (or all kinds), the suggested
 * ("trending") searches, and the user's recent terms, which SearchStore keeps; each search term is
 * remembered as it is sent.
 */
package com.meltatro.student.repos

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.sharedprefs.SearchStore
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.ItemType

import javax.inject.Inject

@AwsSessionScope
class SearchRepo @Inject constructor(
    private val itemsApi: ItemsApi,
    private val searchStore: SearchStore
) {

    fun search(term: String, type: ItemType, onSuccess: (List<Item>) -> Unit, onFailure: (Throwable) -> Unit) {
        searchStore.addRecentSearch(term)
        itemsApi.search(term, type.type).enqueueFor({ onSuccess(it.items) }, onFailure)
    }

    fun getSuggestedSearches(onSuccess: (List<String>) -> Unit, onFailure: (Throwable) -> Unit) {
        itemsApi.getSuggestedSearches().enqueueFor({ onSuccess(it.suggested.paid) }, onFailure)
    }

    fun getRecentSearches(): List<String> = searchStore.getRecentSearches()
}
