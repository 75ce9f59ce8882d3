/*
 * Caches the logo, brand and title views of one offer row. It redraws them for each MyOffer bound
 * to the row, and reports taps by offer id through the callback the delegate passes in.
 */
package com.meltatro.student.ui.search.offers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.ui.myoffers.model.MyOffer

class MyOffersViewHolder(
    itemView: View,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val brandLogoView: ItemLogo = itemView.findViewById(R.id.offer_brand_logo)
    private val brandNameView: TextView = itemView.findViewById(R.id.offer_brand_name)
    private val offerTitle: TextView = itemView.findViewById(R.id.offer_title)

    fun bind(myOffer: MyOffer) {
        // Holders are recycled, so alpha is set on both branches; an expired offer drops to 0.4
        // and a live one restores full opacity.
        itemView.alpha = if(myOffer.isExpired()) {0.4f} else {1f}
        brandLogoView.setLogo(myOffer.logoUrl, myOffer.brandName)
        brandNameView.text = myOffer.brandName
        offerTitle.text = myOffer.title

        // The listener is replaced on every bind, so a tap reports the id of the offer currently
        // shown, not one bound earlier.
        itemView.setOnClickListener {
            onClick(myOffer.id)
        }

    }
}
