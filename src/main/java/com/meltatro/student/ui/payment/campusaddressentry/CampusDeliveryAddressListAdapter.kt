/*
 * Shows union addresses as a selectable list, building each row's text from the non-blank address
 * parts joined by ", " and highlighting the row whose adapter position equals selectedPosition. A
 * row click stores the new position and reports it to the listener. Rows recolour only when they
 * are rebound, for example after refreshList.
 */
package com.meltatro.student.ui.payment.campusaddressentry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.R
import com.meltatro.student.databinding.ItemCampusDeliverySpinnerBinding
import com.meltatro.student.repos.models.UnionAddress

class CampusDeliveryAddressListAdapter(

    private val context: Context,
    private val unionAddresses: MutableList<UnionAddress>,
    private val onRecyclerItemClickListener: OnRecyclerItemClickListener,
    private var selectedPosition: Int

) : RecyclerView.Adapter<CampusDeliveryAddressListAdapter.ResultViewHolder>() {

    interface OnRecyclerItemClickListener { fun onItemClick(position: Int)}

    inner class ResultViewHolder(private val binding:ItemCampusDeliverySpinnerBinding) :

        RecyclerView.ViewHolder(binding.root),View.OnClickListener{

        init { binding.root.setOnClickListener (this) }

        fun bindData(unionAddresses: UnionAddress) {
            // Sets the text first, so a recycled view's old text is replaced and not appended to.
            // A null addressLine1 leaves the text empty, and the first non-blank later part then
            // starts the line.
            binding.textCampusDeliverySpinnerItemName.text = unionAddresses.addressLine1

            unionAddresses.addressLine1?.let {
                binding.textCampusDeliverySpinnerItemName.text = it
            }

            // Each following part is appended in this order. For example, "1 High St" with city
            // "York" and postcode "YO1" gives "1 High St, York, YO1", and blank parts are skipped.
            unionAddresses.addressLine2?.let {
                binding.textCampusDeliverySpinnerItemName.setUnionAddresses(it)
            }

             unionAddresses.city?.let {
                binding.textCampusDeliverySpinnerItemName.setUnionAddresses(it)
            }

            unionAddresses.county?.let {
                binding.textCampusDeliverySpinnerItemName.setUnionAddresses(it)
            }

            unionAddresses.postCode?.let {
                binding.textCampusDeliverySpinnerItemName.setUnionAddresses(it)
            }



            // Selection is matched by the row's current absolute adapter position, not by the
            // address object.
            if (absoluteAdapterPosition==selectedPosition){


                binding.clCampusDeliveryItemParent.setBackgroundColor(context.getColor(R.color.app_primary_1))
                binding.textCampusDeliverySpinnerItemName.isSelected=true
                binding.imageCampusDeliverySpinnerItem.setImageResource(R.drawable.ic_tick)
            }
            else{
                binding.clCampusDeliveryItemParent.setBackgroundColor(context.getColor(R.color.white))
                binding.textCampusDeliverySpinnerItemName.isSelected=false
                binding.imageCampusDeliverySpinnerItem.setImageDrawable(null)
            }

        }


        // Appends a non-blank part to the text already shown, separated by ", "
        private fun TextView.setUnionAddresses(addressValue:String){
            // Blank parts are ignored, so no empty ", " segments appear. An empty current text
            // means there is no leading separator.
            if (addressValue.isNotBlank()) {
                val currentAddress: String =

                    if (text.toString().isNotEmpty())
                        String.format("%s, %s", text.toString(), addressValue)
                    else addressValue

                this.text = currentAddress
            }
        }

        override fun onClick(v: View) {

              // The stored position affects only later binds. The old and new rows keep their look
              // until they are rebound.
              selectedPosition=absoluteAdapterPosition
            onRecyclerItemClickListener.onItemClick(absoluteAdapterPosition)


        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {

        val binding = ItemCampusDeliverySpinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ResultViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return unionAddresses.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val bankBranch= unionAddresses [position]
        holder.bindData(bankBranch)
    }

    /**
     * Rebinds every row so the highlight follows the latest selectedPosition.
     */
    fun refreshList(){
        notifyDataSetChanged()
    }



}
