/*
 * Supplies Offer rows to a delegate-based RecyclerView adapter over mixed Item types. It inflates
 * the plain search-result layout into a SearchOffersViewHolder, and each bind passes the Offer
 * straight to the holder, ignoring payloads.
 */
package com.meltatro.student.ui.search.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Offer

class SearchOffersAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (String) -> Unit
) : AbsListItemAdapterDelegate<Offer, Item, SearchOffersViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is Offer

    override fun onCreateViewHolder(parent: ViewGroup): SearchOffersViewHolder {
        // This is the same layout MyOffersAdapterDelegate inflates, so Offer and MyOffer rows
        // share one look and one set of view ids.
        val view = inflater.inflate(R.layout.item_search_result_offer, parent, false)
        return SearchOffersViewHolder(view, onClick)
    }

    override fun onBindViewHolder(item: Offer, holder: SearchOffersViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)

}
