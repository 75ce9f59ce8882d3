/*
 * Supplies Offer rows to a delegate-based RecyclerView adapter over mixed Item types. It inflates
 * the all-results offer layout and reuses SearchOffersViewHolder, so every binding and click
 * behaves as in the other search delegate.
 */
package com.meltatro.student.ui.search.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Offer

class SearchAllOffersAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (String) -> Unit
) : AbsListItemAdapterDelegate<Offer, Item, SearchOffersViewHolder>() {

    /**
     * This is the same type test SearchOffersAdapterDelegate uses, so the two delegates differ
     * only in the layout they inflate.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is Offer

    override fun onCreateViewHolder(parent: ViewGroup): SearchOffersViewHolder {
        // SearchOffersViewHolder looks up offer_brand_logo, offer_brand_name and offer_title, so
        // this layout must hold views with those ids and types.
        val view = inflater.inflate(R.layout.item_search_all_result_offer, parent, false)
        return SearchOffersViewHolder(view, onClick)
    }


    override fun onBindViewHolder(item: Offer, holder: SearchOffersViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)

}
