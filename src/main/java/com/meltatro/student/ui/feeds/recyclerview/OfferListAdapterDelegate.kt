/*
 * Has the same shape as the card delegate but inflates item_list_offer into an
 * OfferListViewHolder. It accepts every Offer just as the card delegate does, so the two differ
 * only in layout and holder type. The callbacks, indicator rule and repository passed in are
 * shared by every holder this instance creates.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.R
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.feeds.model.Item
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule

class OfferListAdapterDelegate(
    private val inflater: LayoutInflater,
    private val offerIndicatorRule: OfferIndicatorRule,
    private val onOfferClicked: (offer: Offer, transitionView: List<Pair<View, String>>) -> Unit,
    private val onFavouriteClicked: (offer: Offer) -> Unit,
    private val myOffersRepository: MyOffersRepository
) : AbsListItemAdapterDelegate<Offer, Item, OfferListViewHolder>() {

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is Offer

  /**
   * Payloads are ignored, so partial updates still rebind the entire offer row.
   */
  override fun onBindViewHolder(
      item: Offer,
      viewHolder: OfferListViewHolder,
      payloads: List<Any>
  ) {
    viewHolder.bind(item)
  }

  /**
   * Each new holder receives the same callbacks, rule and repository instances rather than copies
   * made per row.
   */
  override fun onCreateViewHolder(
      parent: ViewGroup
  ) = OfferListViewHolder(
      inflater.inflate(R.layout.item_list_offer, parent, false),
      onOfferClicked,
      onFavouriteClicked,
      offerIndicatorRule,
      myOffersRepository
  )

}
