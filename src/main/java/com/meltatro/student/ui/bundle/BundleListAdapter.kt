/*
 * Renders a fixed list of bundles as rows in a RecyclerView. onCreateViewHolder inflates one
 * ItemBundleListBinding per holder, and onBindViewHolder hands the bundle at that position to
 * ResultViewHolder.bindData. bindData fills the row's price, title, up to four product names,
 * description, recommended badge and card image. Taps on the row and on its info icon are passed
 * to the listener given to the constructor. Holders are recycled, so bindData must reset any view
 * whose visibility depends on the bundle.
 */
package com.meltatro.student.ui.bundle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemBundleListBinding
import com.meltatro.student.repos.models.Bundle
import com.meltatro.student.utils.extensions.priceFormat
import com.meltatro.student.utils.extensions.setVisible

class BundleListAdapter(
        private val context: Context,
        private val onRecyclerItemClickListener: OnRecyclerItemClickListener,
        private val bundles: List<Bundle>):
        RecyclerView.Adapter<BundleListAdapter.ResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ResultViewHolder {
        val binding: ItemBundleListBinding =
                ItemBundleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    override fun getItemCount(): Int { return bundles.size }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) { holder.bindData(bundles[position]) }

    inner class ResultViewHolder (private val binding: ItemBundleListBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init { binding.root.setOnClickListener(this) }

        fun bindData(bundle: Bundle) {
            // An exact 0.0 price shows the free label; any other value is formatted and inserted
            // into the from_price string.
            binding.tvBundleListPrice.text = if (bundle.price == 0.0) {
                context.getString(R.string.delivery_type_free)
            } else {
                context.getString(R.string.from_price, bundle.price.priceFormat)
            }
            binding.tvBundleListBundleName.text = bundle.title

            // Hidden first because a recycled holder keeps its old state: a row that showed four
            // products and is rebound to a bundle with two would otherwise still show the third
            // and fourth names.
            hideProductNames()

            // At most four names are shown; products beyond index 3 are ignored, and an empty list
            // leaves all four hidden.
            if (bundle.products != null) {
                binding.ivBundleListInfo.setVisible(true)

                if (bundle.products.isNotEmpty()) {
                    setProductName(binding.tvBundleListProduct1, bundle.products[0].name)
                }
                if (bundle.products.size > 1) {
                    setProductName(binding.tvBundleListProduct2, bundle.products[1].name)
                }
                if (bundle.products.size > 2) {
                    setProductName(binding.tvBundleListProduct3, bundle.products[2].name)
                }
                if (bundle.products.size > 3) {
                    setProductName(binding.tvBundleListProduct4, bundle.products[3].name)
                }
            } else {
                binding.ivBundleListInfo.setVisible(false)
            }
            // The id is compared to a string resource, ignoring case, to choose which of the two
            // description views shows the text.
            if (bundle.id.equals(context.getString(R.string.meltatro_student_id), true)) {
                binding.tvDigitalUserDesc.setVisible(true)
                binding.tvDigitalUserDesc.text = bundle.description
                binding.tvBundleListBundleDesc.setVisible(false)
            } else {
                binding.tvDigitalUserDesc.setVisible(false)
                binding.tvBundleListBundleDesc.setVisible(true)
                binding.tvBundleListBundleDesc.text = bundle.description
            }
            binding.tvBundleListRecommended.setVisible(bundle.isRecommended)
            // The colour picks the card drawable, and hasPass picks the variant. GOLD also checks
            // hasItic, giving four possible images, and any unmatched colour falls back to the
            // default card.
            when (bundle.color) {
                "BLACK" -> binding.ivBundleListCard.setImageResource(if (bundle.hasPass) R.drawable.smart_passid_isic_card else R.drawable.smart_isic_card)
                "GOLD" -> binding.ivBundleListCard.setImageResource(
                        if (bundle.hasItic) {
                            if (bundle.hasPass) R.drawable.pro_passid_itic_card else R.drawable.pro_itic_card
                        } else {
                            if (bundle.hasPass) R.drawable.pro_passid_card else R.drawable.pro_card
                        }
                )
                "RED" -> binding.ivBundleListCard.setImageResource(if (bundle.hasPass) R.drawable.apprentince_passid_card else R.drawable.apprentince_card)
                else -> binding.ivBundleListCard.setImageResource(R.drawable.meltatro_student_card)
            }

            // This is reassigned on every bind so the lambda captures the bundle now shown, not
            // one from an earlier binding.
            binding.ivBundleListInfo.setOnClickListener { onRecyclerItemClickListener.onInfoClick(bundle) }
        }

        private fun setProductName(textView: TextView, name: String) {
            textView.text = name
            textView.setVisible(true)
        }

        private fun hideProductNames() {
            binding.tvBundleListProduct1.setVisible(false)
            binding.tvBundleListProduct2.setVisible(false)
            binding.tvBundleListProduct3.setVisible(false)
            binding.tvBundleListProduct4.setVisible(false)
        }
        override fun onClick(v: View) {
            // The position is read at click time, so the bundle matches the row's current place in
            // the list.
            onRecyclerItemClickListener.onItemClick(bundles[absoluteAdapterPosition])
        }
    }

    /**
     * Callbacks for the two tap targets in each row: the whole row and the info icon.
     */
    interface OnRecyclerItemClickListener {
        fun onItemClick(bundle: Bundle)
        fun onInfoClick(bundle: Bundle)
    }
}
