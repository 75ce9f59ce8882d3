/*
 * Renders Offer feed items as item_offer cards. It claims every Offer, inflates the layout with
 * the inflater it was given, and passes each holder the click callbacks, the indicator rule and
 * the offers repository. One delegate instance therefore shares those objects across all of its
 * holders.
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

class OfferAdapterDelegate(
    private val inflater: LayoutInflater,
    private val offerIndicatorRule: OfferIndicatorRule,
    private val onOfferClicked: (offer: Offer, transitionView: List<Pair<View, String>>) -> Unit,
    private val onFavouriteClicked: (offer: Offer) -> Unit,
    private val myOffersRepository: MyOffersRepository
) : AbsListItemAdapterDelegate<Offer, Item, OfferViewHolder>() {

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is Offer

  /**
   * Payloads are ignored, so any update, partial or not, rebinds the whole offer.
   */
  override fun onBindViewHolder(
      item: Offer,
      viewHolder: OfferViewHolder,
      payloads: List<Any>
  ) {
    viewHolder.bind(item)
  }

  /**
   * The click callback receives the offer plus a list of view and name pairs, which the holder
   * supplies for the transition to the offer's screen.
   */
  override fun onCreateViewHolder(
      parent: ViewGroup
  ) = OfferViewHolder(
      inflater.inflate(R.layout.item_offer, parent, false),
      onOfferClicked,
      onFavouriteClicked,
      offerIndicatorRule,
      myOffersRepository
  )

}
