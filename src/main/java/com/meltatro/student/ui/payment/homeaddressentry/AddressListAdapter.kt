/*
 * Shows the addresses returned by a postcode search as a tappable list with a single selection. A
 * tap is reported to the listener by position, and getItem maps that position back to its
 * UserAddress. Holders are inner classes, so they share the adapter's selected position, click
 * switch and context.
 */
package com.meltatro.student.ui.payment.homeaddressentry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemListSelectionBinding
import com.meltatro.student.network.models.UserAddress

class AddressListAdapter(
        private val context: Context,
        private val addressList: List<UserAddress>,
        private val onRecyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<AddressListAdapter.ResultViewHolder>() {

    /**
     * -1 means that no row is selected. This one field is the only selection state, and every
     * holder reads it.
     */
    private var iSelectedPosition: Int = -1
    /**
     * When this is false, a tap changes neither the selection nor what the listener hears.
     */
    private var clickEnabled: Boolean = true

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(
                ItemListSelectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bindData(addressList[position])
    }

    fun getItem(position: Int): UserAddress {
        return addressList[position]
    }

    /**
     * Resets the selection and redraws only the row that was highlighted, so it loses its
     * highlight. When nothing was selected, no redraw happens.
     */
    fun clearSelection() {
        val oldPosition = iSelectedPosition
        iSelectedPosition = -1
        if (oldPosition > -1) {
            notifyItemChanged(oldPosition)
        }
    }

    inner class ResultViewHolder(private val binding: ItemListSelectionBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {

        /**
         * Keeps the address that was bound last, which is reset on every rebind.
         */
        private var addressList: UserAddress? = null

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindData(addressList: UserAddress) {
            this.addressList = addressList
            binding.tvListSelection.text = addressList.streetAddress
            // The highlight is worked out again on every bind, so a recycled holder never carries
            // an old row's colour.
            if (absoluteAdapterPosition == iSelectedPosition) {
                binding.tvListSelection.setBackgroundColor(context.getColor(R.color.app_primary_1))
                binding.tvListSelection.isSelected = true
            } else {
                binding.tvListSelection.setBackgroundColor(context.getColor(R.color.white))
                binding.tvListSelection.isSelected = false
            }
        }

        override fun onClick(v: View) {
            if (clickEnabled) {
                // Only the position is stored here. The old and new rows get their colours on
                // their next bind.
                iSelectedPosition = absoluteAdapterPosition
                onRecyclerItemClickListener.onItemClick(absoluteAdapterPosition)
            }
        }
    }

    interface OnRecyclerItemClickListener {
        fun onItemClick(position: Int)
    }
}
