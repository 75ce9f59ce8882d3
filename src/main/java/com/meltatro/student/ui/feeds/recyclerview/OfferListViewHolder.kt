/*
 * Binds one Offer into a list row: it loads the offer image and brand logo, fills the brand name
 * and title, and shows the exclusive and new tags and a favourite heart. Each bind sets
 * isFavourite from MyOffersRepository. The click handlers installed there flip that flag locally
 * and report the change through onFavouriteClicked. A tap on the row passes the offer and a list
 * of view/name pairs to onOfferClicked.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule
import com.meltatro.student.utils.extensions.isVisible
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper

/**
 * Views are looked up once, when the holder is built, and reused for every offer this recycled
 * holder later binds.
 */
class OfferListViewHolder(itemView: View, private val onOfferClicked: (Offer, List<Pair<View, String>>) -> Unit,
                          private val onFavouriteClicked: (Offer) -> Unit,
                          private val offerIndicatorRule: OfferIndicatorRule,
                          private val myOffersRepository: MyOffersRepository) : RecyclerView.ViewHolder(itemView) {

    /**
     * Tracks the heart currently drawn. It is reset from the repository on every bind, then
     * flipped by taps until the next bind.
     */
    private var isFavourite = false
    private val offerImageView: ImageView = itemView.findViewById(R.id.offer_list_image)
    private val brandImageView: ImageView = itemView.findViewById(R.id.brand_image)
    private val brandNameView: TextView = itemView.findViewById(R.id.brand_name)
    private val offerTitle: TextView = itemView.findViewById(R.id.offer_list_title)
    private val pinkOfferDivider: View = itemView.findViewById(R.id.offer_list_pink_divider)
    private val exclusiveIndicator: ImageView = itemView.findViewById(R.id.exclusive_tag_offer_list)
    private val newIndicator: ImageView = itemView.findViewById(R.id.new_tag_offer_list)
    private val favoriteOfferView: ImageView = itemView.findViewById(R.id.offer_list_favorite)
    private val layoutFavoriteOfferView: FrameLayout = itemView.findViewById(R.id.layout_offer_list_favorite)

    fun bind(offer: Offer) {
        PicassoHelper.loadUrl(offer.offerImageUrl, R.drawable.offer_placeholder, offerImageView)
        PicassoHelper.loadUrl(offer.brandLogoUrl, R.drawable.offer_placeholder, brandImageView)
        brandNameView.text = offer.brandName
        offerTitle.text = offer.title
        setVisible(exclusiveIndicator, offer.isExclusive)
        // OfferIndicatorRule decides whether the new tag shows, using both the start date and the
        // exclusive flag.
        setVisible(newIndicator, offerIndicatorRule.isOfferNewAndNotExclusive(offer.startDate, offer.isExclusive))
        // Reading the repository here means a recycled holder never keeps the favourite state of
        // the offer it showed before.
        isFavourite = myOffersRepository.isMyOffer(offer.id)
        setFavouriteIndicatorState()

        // Listeners are replaced on every bind so a recycled holder acts on the offer it now
        // shows. Both the heart and its surrounding frame toggle it.
        favoriteOfferView.setOnClickListener {
            onFavoriteClick(offer)
        }

        layoutFavoriteOfferView.setOnClickListener {
            onFavoriteClick(offer)
        }

        // The list is built after the tags' visibility is set, so optional tags join only when
        // this offer shows them: always six entries, up to eight.
        var list = mutableListOf(Pair.create(offerImageView as View, "image"),
                Pair.create(pinkOfferDivider, "viewSeparator"),
                Pair.create(brandImageView as View, "brandLogo"),
                Pair.create(brandNameView as View, "brandName"),
                Pair.create(offerTitle as View, "offerTitle"),
                Pair.create(favoriteOfferView as View, "favoriteIcon"))
        if (exclusiveIndicator.isVisible()) {
            list.add(Pair.create(exclusiveIndicator as View, "exclusiveIndicator"))
        }
        if (newIndicator.isVisible()) {
            list.add(Pair.create(newIndicator as View, "newIndicator"))
        }


        // The lambda captures this bind's offer and list, so a tap reports the views as they were
        // laid out for that offer.
        itemView.setOnClickListener {
            onOfferClicked(offer, list)
        }
    }

    /**
     * Flips local state, then calls back, then redraws. The repository is not re-read here, so the
     * heart follows the tap itself until the next bind.
     */
    private fun onFavoriteClick(offer: Offer) {
        isFavourite = !isFavourite;
        onFavouriteClicked(offer)
        setFavouriteIndicatorState()
    }

    /**
     * Only the drawable changes. The tap handlers stay as installed by bind.
     */
    private fun setFavouriteIndicatorState() {
        if (isFavourite) {
            favoriteOfferView.setImageResource(R.drawable.ic_favorite)
        } else {
            favoriteOfferView.setImageResource(R.drawable.ic_favorite_border)
        }
    }
}
