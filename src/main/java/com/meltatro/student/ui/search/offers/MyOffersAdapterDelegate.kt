/*
 * Supplies MyOffer rows to a delegate-based RecyclerView adapter whose list holds mixed Item
 * types. The adapter asks isForViewType which delegate owns a position. This one then inflates the
 * search-result offer layout into a MyOffersViewHolder and binds each MyOffer to it.
 */
package com.meltatro.student.ui.search.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.myoffers.model.MyOffer

class MyOffersAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onClick: (String) -> Unit
) : AbsListItemAdapterDelegate<MyOffer, Item, MyOffersViewHolder>() {
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is MyOffer

    override fun onCreateViewHolder(parent: ViewGroup): MyOffersViewHolder {
        val view = inflater.inflate(R.layout.item_search_result_offer, parent, false)
        return MyOffersViewHolder(view, onClick)
    }

    /**
     * Payloads are ignored, so even a partial change notification rebinds every field of the row.
     */
    override fun onBindViewHolder(item: MyOffer, holder: MyOffersViewHolder, payloads: MutableList<Any>) = holder.bind(item)
}
