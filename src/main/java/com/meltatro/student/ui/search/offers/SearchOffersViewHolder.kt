/*
 * Fills the cached logo, brand and title views of one row from an Offer. It hands the offer's id
 * to the click callback the delegate supplies.
 */
package com.meltatro.student.ui.search.offers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.ui.feeds.model.Offer

class SearchOffersViewHolder(
    itemView: View,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val brandLogoView: ItemLogo = itemView.findViewById(R.id.offer_brand_logo)
    private val brandNameView: TextView = itemView.findViewById(R.id.offer_brand_name)
    private val offerTitle: TextView = itemView.findViewById(R.id.offer_title)

    fun bind(offer: Offer) {
        // Unlike MyOffersViewHolder, this never touches alpha, so rows keep the layout's opacity.
        brandLogoView.setLogo(offer.brandLogoUrl, offer.brandName)
        brandNameView.text = offer.brandName
        offerTitle.text = offer.title

        // Rebinding replaces the listener, so a recycled row reports its current offer's id.
        itemView.setOnClickListener {
            onClick(offer.id)
        }
    }
}
