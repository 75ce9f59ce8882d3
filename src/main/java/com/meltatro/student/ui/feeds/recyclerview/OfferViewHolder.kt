/*
 * Binds one Offer into a card view. It loads the image and logo, sets text, and works out which
 * tags to show: exclusive, new, a time tag from the end date, and online or in-store tags from the
 * redemption method. A divider shows only when a time or redemption tag does, so the steps in bind
 * depend on their order. The favourite heart starts from MyOffersRepository and is flipped locally
 * by taps, which also call onFavouriteClicked. A tap on the card hands the offer and the visible
 * views' name pairs to onOfferClicked.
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
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.OfferIndicatorRule
import com.meltatro.student.ui.feeds.offers.TimeIndicator
import com.meltatro.student.utils.extensions.isVisible
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper

class OfferViewHolder(itemView: View, private val onOfferClicked: (Offer, List<Pair<View, String>>) -> Unit,
                      private val onFavouriteClicked: (Offer) -> Unit,
                      private val offerIndicatorRule: OfferIndicatorRule,
                      private val myOffersRepository: MyOffersRepository) : RecyclerView.ViewHolder(itemView) {

    /**
     * Tracks the heart currently drawn. It is set from the repository on each bind and flipped by
     * taps in between.
     */
    private var isFavourite = false
    private val offerImageView: ImageView = itemView.findViewById(R.id.offer_image)
    private val brandLogo: ItemLogo = itemView.findViewById(R.id.image_offer_brand_logo)
    private val brandNameView: TextView = itemView.findViewById(R.id.offer_brand_name)
    private val offerTitle: TextView = itemView.findViewById(R.id.offer_title)
    private val viewSeparator: View = itemView.findViewById(R.id.view_separator)
    private val newIndicator: View = itemView.findViewById(R.id.new_offer_indicator)
    private val indicatorDivider: View = itemView.findViewById(R.id.indicator_divider)
    private val timeIndicator: TextView = itemView.findViewById(R.id.time_indicator)
    private val onlineIndicator: View = itemView.findViewById(R.id.online_indicator)
    private val instoreIndicator: View = itemView.findViewById(R.id.instore_indicator)
    private val exclusiveIndicator: View = itemView.findViewById(R.id.exclusive_offer_indicator)
    private val favoriteOffer: ImageView = itemView.findViewById(R.id.favorite_offer)
    private val layoutFavoriteOffer: FrameLayout = itemView.findViewById(R.id.layout_favorite_offer)

    fun bind(offer: Offer) {
        PicassoHelper.loadUrl(offer.offerImageUrl, R.drawable.offer_placeholder, offerImageView)
        brandLogo.setLogo(offer.brandLogoUrl, offer.brandName)
        brandNameView.text = offer.brandName
        offerTitle.text = offer.title
        setVisible(exclusiveIndicator, offer.isExclusive)
        // OfferIndicatorRule decides whether the new tag shows, from the start date and the
        // exclusive flag.
        setVisible(newIndicator, offerIndicatorRule.isOfferNewAndNotExclusive(offer.startDate, offer.isExclusive))

        // The time tag is hidden when the offer has no end date or when OfferIndicatorRule returns
        // no TimeIndicator. Otherwise it is shown with that indicator's text. Both hide paths are
        // needed because recycled views may still show the tag from an earlier offer.
        offer.endDate?.let { endDate ->
            offerIndicatorRule.getTimeIndicator(endDate)?.let {
                setVisible(timeIndicator, true)
                setTimeIndicator(it)
            } ?: setVisible(timeIndicator, false)
        } ?: setVisible(timeIndicator, false)

        val redemptionMethod = offer.redemptionMethod
        // ONLINE shows only the online tag and IN_STORE only the in-store tag. ONLINE_AND_INSTORE
        // shows both and NONE neither. Every branch sets both tags, so nothing carries over from a
        // recycled binding.
        when (redemptionMethod) {
            RedemptionOptions.RedemptionMethod.ONLINE -> showIndicator(true, false)
            RedemptionOptions.RedemptionMethod.IN_STORE ->  showIndicator(false, true)
            RedemptionOptions.RedemptionMethod.ONLINE_AND_INSTORE -> showIndicator(true, true)
            RedemptionOptions.RedemptionMethod.NONE -> showIndicator(false, false)
        }

        // Re-reading the repository here keeps a recycled holder from showing the previous offer's
        // favourite state.
        isFavourite = myOffersRepository.isMyOffer(offer.id)
        setFavouriteIndicatorState()

        // Listeners are replaced on each bind so taps act on the offer now shown. The heart and
        // its frame behave the same.
        favoriteOffer.setOnClickListener {
            onFavoriteClick(offer)
        }

        layoutFavoriteOffer.setOnClickListener {
            onFavoriteClick(offer)
        }

        // This must run after the time and redemption tags are set. For example, a NONE offer with
        // no end date hides the divider, while an ONLINE one shows it.
        if (timeIndicator.isVisible() or onlineIndicator.isVisible() or instoreIndicator.isVisible()) {
            setVisible(indicatorDivider, true)
        } else {
            setVisible(indicatorDivider, false)
        }

        // The list starts with six fixed views. Optional tags are appended in a fixed order, and
        // only when they are visible for this offer.
        var list = mutableListOf(Pair.create(offerImageView as View, "image"),
                Pair.create(viewSeparator, "viewSeparator"),
                Pair.create(brandLogo as View, "brandLogo"),
                Pair.create(brandNameView as View, "brandName"),
                Pair.create(offerTitle as View, "offerTitle"),
                Pair.create(favoriteOffer as View, "favoriteIcon"))

        if (exclusiveIndicator.isVisible()) {
            list.add(Pair.create(exclusiveIndicator, "exclusiveIndicator"))
        }
        if (newIndicator.isVisible()) {
            list.add(Pair.create(newIndicator, "newIndicator"))
        }
        if (indicatorDivider.isVisible()) {
            list.add(Pair.create(indicatorDivider, "indicatorDivider"))
        }
        if (timeIndicator.isVisible()) {
            list.add(Pair.create(timeIndicator as View, "timeIndicator"))
        }
        if (onlineIndicator.isVisible()) {
            list.add(Pair.create(onlineIndicator, "onlineIndicator"))
        }
        if (instoreIndicator.isVisible()) {
            list.add(Pair.create(instoreIndicator, "instoreIndicator"))
        }

        // The captured list reflects the layout decided above for this offer.
        itemView.setOnClickListener {
            onOfferClicked(offer, list)
        }
    }

    /**
     * Maps each TimeIndicator to its string resource. The caller handles visibility.
     */
    private fun setTimeIndicator(timeIndicatorVal: TimeIndicator) {
        when (timeIndicatorVal) {
            TimeIndicator.ENDING_SOON_OFFER -> {
                timeIndicator.text = itemView.context.getString(R.string.ending_soon_offer)
            }
            TimeIndicator.LIMITED_PERIOD_OFFER -> {
                timeIndicator.text = itemView.context.getString(R.string.limited_period_offer)
            }
        }
    }

    /**
     * Sets both tags every time, so any state left from a previous offer is overwritten.
     */
    private fun showIndicator(showOnlineIndicator: Boolean, showInstoreIndicator: Boolean) {
        setVisible(onlineIndicator, showOnlineIndicator)
        setVisible(instoreIndicator, showInstoreIndicator)
    }

    /**
     * Flips local state, calls back, then redraws. The repository is not consulted, so the heart
     * follows the tap until the next bind.
     */
    private fun onFavoriteClick(offer: Offer) {
        isFavourite = !isFavourite;
        onFavouriteClicked(offer)
        setFavouriteIndicatorState()
    }

    private fun setFavouriteIndicatorState() {
        if (isFavourite) {
            favoriteOffer.setImageResource(R.drawable.ic_favorite)
        } else {
            favoriteOffer.setImageResource(R.drawable.ic_favorite_border)
        }
    }
}
