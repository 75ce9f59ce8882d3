/*
 * Shows brands as rows with a name and a checkbox, and writes each check change into the brandFlag
 * of the matching Brands object. The list comes only from setData and is shown only after
 * refreshList. A tap on a row toggles its checkbox and reports the row index through
 * OnRecyclerItemClickListener.
 */
package com.meltatro.student.ui.search.offersnearme.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.databinding.ItemTextviewWithCheckboxBinding
import com.meltatro.student.network.models.Brands

class OffersNearMeFilterSearchAdapter(private val onRecyclerItemClickListener: OnRecyclerItemClickListener,
                                      private var selectedPosition: Int) :
    RecyclerView.Adapter<OffersNearMeFilterSearchAdapter.ResultViewHolder>() {

    /**
     * Holds the caller's list object, not a copy, so flag writes land in Brands instances shared
     * with the activity.
     */
    private var brandsList: List<Brands> = ArrayList()

    interface OnRecyclerItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
            ItemTextviewWithCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return brandsList.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bindData(brandsList[position])
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    /**
     * Does not notify; callers must follow with refreshList.
     */
    fun setData(brandsList: List<Brands>) {
        this.brandsList = brandsList
    }

    inner class ResultViewHolder(private val binding: ItemTextviewWithCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindData(brands: Brands) {
            binding.tvBrandItemName.text = brands.brandName
            // The checkbox mirrors brandFlag on every bind. The listener then writes later changes
            // back to the Brands at this holder's position.
            binding.cbBrand.isChecked = brands.brandFlag
            binding.cbBrand.setOnCheckedChangeListener { _, isChecked ->
                setBrandFlag(isChecked)
            }
        }

        private fun setBrandFlag(isChecked: Boolean){
            binding.cbBrand.isChecked = isChecked
            // absoluteAdapterPosition is the holder's current index into brandsList, the list last
            // passed to setData.
            brandsList[absoluteAdapterPosition].brandFlag = isChecked
        }

        override fun onClick(v: View) {
            // A tap anywhere on the row toggles the checkbox as a direct check would, then reports
            // the row index to the activity.
            setBrandFlag(!binding.cbBrand.isChecked)
            selectedPosition = absoluteAdapterPosition
            onRecyclerItemClickListener.onItemClick(absoluteAdapterPosition)
        }
    }
}
