/*
 * Displays nearby offers in a RecyclerView, one row per list entry, each with a brand logo, brand
 * and offer names, a favourite toggle and a directions button. Every bind reads the favourite
 * state from MyOffersRepository and attaches new click handlers that pass the bound item or its
 * position to the constructor's callbacks. The list is held by reference, so callers must notify
 * the adapter after changing it.
 */
package com.meltatro.student.ui.search.offersnearme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.R
import com.meltatro.student.databinding.ItemListOffersNearMeBinding
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.utils.helper.PicassoHelper

class OffersNearMeListAdapter(
    private val offersNearMeList: MutableList<OffersNearMe>,
    private val myOffersRepository: MyOffersRepository,
    private val onFavouriteClicked: (Int, OffersNearMe) -> Unit,
    private val onNavigationClicked: (OffersNearMe) -> Unit,
    private val onTapOfItemListener: (Int) -> Unit
) : RecyclerView.Adapter<OffersNearMeListAdapter.OffersNearMeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersNearMeViewHolder {
        return OffersNearMeViewHolder(
            ItemListOffersNearMeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OffersNearMeViewHolder, position: Int) {
        holder.setOffersNearMeData(offersNearMeList[position])
    }

    override fun getItemCount() = offersNearMeList.size

    /**
     * Scans the list in order and matches on offerId, not the id used for the favourite lookup. It
     * returns the first match's index, or -1 when nothing matches or the list is empty.
     */
    fun getItemPosition(id: String): Int {
        offersNearMeList.forEachIndexed { index, item ->
            if (item.offerId == id) {
                return index
            }
        }
        return -1
    }

    fun getItemFromPosition(position: Int): OffersNearMe? {
        // Indexes the list directly, so position must lie in 0 until getItemCount(). The nullable
        // return type never actually yields null here.
        return offersNearMeList[position]
    }

    inner class OffersNearMeViewHolder(private val binding: ItemListOffersNearMeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Row-local copy of the favourite state. It is reset from the repository on every bind, so
         * a recycled holder never keeps the previous row's value.
         */
        private var isFavourite: Boolean = false

        init {
            binding.root.setOnClickListener(this)
        }

        fun setOffersNearMeData(item: OffersNearMe) {
            PicassoHelper.loadUrl(
                item.brandLogoImageUrl,
                R.drawable.offer_placeholder,
                binding.ivOffersNearMeBrandImage
            )
            binding.tvOffersNearMeBrandName.text = item.brandName
            binding.tvOffersNearMeOfferName.text = item.title

            isFavourite = myOffersRepository.isMyOffer(item.id)
            setFavouriteIndicatorState()
            // Handlers are replaced on each bind so the lambda captures the item now shown. The
            // position is read at click time, so it follows any moves since binding.
            binding.ivOfferNearMeFavorite.setOnClickListener {
                onFavoriteClick(absoluteAdapterPosition, item)
            }
            binding.lyOfferNearMeFavorite.setOnClickListener {
                onFavoriteClick(absoluteAdapterPosition, item)
            }

            binding.ivOfferNearMeDirection.setOnClickListener {
                onNavigationClicked.invoke(item)
            }
            binding.lyOfferNearMeDirection.setOnClickListener {
                onNavigationClicked.invoke(item)
            }
        }

        override fun onClick(v: View) {
            onTapOfItemListener.invoke(absoluteAdapterPosition)
        }

        private fun onFavoriteClick(pos: Int, offersNearMe: OffersNearMe) {
            // The flag flips before the callback and the icon redraws after it, with no repository
            // re-read. For example, false becomes true and the filled icon shows whatever the
            // callback does.
            isFavourite = !isFavourite
            onFavouriteClicked.invoke(pos, offersNearMe)
            setFavouriteIndicatorState()
        }

        private fun setFavouriteIndicatorState() {
            if (isFavourite) {
                binding.ivOfferNearMeFavorite.setImageResource(R.drawable.ic_favorite)
            } else {
                binding.ivOfferNearMeFavorite.setImageResource(R.drawable.ic_favorite_border)
            }
        }
    }
}
