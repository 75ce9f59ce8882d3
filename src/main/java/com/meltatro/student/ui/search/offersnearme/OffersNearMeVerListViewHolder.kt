/*
 * Binds one nearby-offer row: logo with brand name, brand, offer title and formatted distance,
 * plus a favourite toggle, a directions button and a tap on the whole row. On each bind the
 * favourite state is read from MyOffersRepository by id and kept in a field that the toggle then
 * flips locally. Row taps report the offer's offerId rather than a position.
 */
package com.meltatro.student.ui.search.offersnearme

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.R
import com.meltatro.student.databinding.ItemOffersNearMeVerticalListBinding
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.repos.MyOffersRepository

class OffersNearMeVerListViewHolder(
    private val binding: ItemOffersNearMeVerticalListBinding,
    private val context: Context,
    private val myOffersRepository: MyOffersRepository,
    private val onFavouriteClicked: (Int, OffersNearMe) -> Unit,
    private val onNavigationClicked: (OffersNearMe) -> Unit,
    private val listener: (offerId:String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var isFavourite: Boolean = false


    fun bind(offersNearMe: OffersNearMe) {
        binding.ilOffersNearMeVerListBrandImage.setLogo(
            offersNearMe.brandLogoImageUrl,
            offersNearMe.brandName
        )
        binding.tvOffersNearMeVerListBrandTitle.text = offersNearMe.brandName
        binding.tvOffersNearMeVerListOfferTitle.text = offersNearMe.title
        // The distance value is inserted into the offers_near_me_distance_text resource string
        // through the context passed to the holder.
        binding.tvOffersNearMeVerListDist.text = context.getString(
            com.meltatro.student.R.string.offers_near_me_distance_text,
            offersNearMe.displayLatLong.distance
        )
        isFavourite = myOffersRepository.isMyOffer(offersNearMe.id)
        setFavouriteIndicatorState()
        // Handlers are replaced on each bind so they capture the current offer. The icon and its
        // enclosing layout share one toggle, and the position is read only when clicked.
        binding.ivOffersNearMeVerListFavorite.setOnClickListener {
            onFavoriteClick(absoluteAdapterPosition, offersNearMe)
        }
        binding.lyOffersNearMeVerListFavorite.setOnClickListener {
            onFavoriteClick(absoluteAdapterPosition, offersNearMe)
        }

        binding.ivOffersNearMeVerListDirection.setOnClickListener {
            onNavigationClicked.invoke(offersNearMe)
        }
        binding.lyOffersNearMeVerListDirection.setOnClickListener {
            onNavigationClicked.invoke(offersNearMe)
        }

        binding.root.setOnClickListener {
            listener.invoke(offersNearMe.offerId)
        }
    }

    private fun onFavoriteClick(pos: Int, offersNearMe: OffersNearMe) {
        // Flips first, notifies, then redraws. The icon follows the local flag, not a fresh
        // repository read, until the next bind.
        isFavourite = !isFavourite
        onFavouriteClicked.invoke(pos, offersNearMe)
        setFavouriteIndicatorState()
    }

    /**
     * Filled icon when favourited, outlined border icon otherwise.
     */
    private fun setFavouriteIndicatorState() {
        if (isFavourite) {
            binding.ivOffersNearMeVerListFavorite.setImageResource(R.drawable.ic_favorite)
        } else {
            binding.ivOffersNearMeVerListFavorite.setImageResource(R.drawable.ic_favorite_border)
        }
    }
}
