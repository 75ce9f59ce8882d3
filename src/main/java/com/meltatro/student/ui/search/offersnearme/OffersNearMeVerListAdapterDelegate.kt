/*
 * Adds nearby-offer rows to a delegate-based list adapter. It claims any Item that is an
 * OffersNearMe, inflates the vertical row layout, and builds an OffersNearMeVerListViewHolder from
 * the parent's context, the repository and the three callbacks, passed through unchanged.
 */
package com.meltatro.student.ui.search.offersnearme

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.databinding.ItemOffersNearMeVerticalListBinding
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.feeds.model.Item

class OffersNearMeVerListAdapterDelegate(
    private val myOffersRepository: MyOffersRepository,
    private val onFavouriteClicked: (Int, OffersNearMe) -> Unit,
    private val onNavigationClicked: (OffersNearMe) -> Unit,
    private val listener: (offerId: String) -> Unit
) :
    AbsListItemAdapterDelegate<OffersNearMe, Item, OffersNearMeVerListViewHolder>() {

    override fun isForViewType(
        item: Item,
        items: MutableList<Item>,
        position: Int
    ): Boolean {
        // Only the item's type decides this; position and the other items play no part.
        return item is OffersNearMe
    }

    override fun onCreateViewHolder(parent: ViewGroup): OffersNearMeVerListViewHolder {
        val binding = ItemOffersNearMeVerticalListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OffersNearMeVerListViewHolder(
            binding,
            parent.context,
            myOffersRepository,
            onFavouriteClicked,
            onNavigationClicked,
            listener
        )
    }

    override fun onBindViewHolder(
        offersNearMe: OffersNearMe,
        viewHolder: OffersNearMeVerListViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so even partial updates rebind the whole row.
        viewHolder.bind(offersNearMe)
    }
}
