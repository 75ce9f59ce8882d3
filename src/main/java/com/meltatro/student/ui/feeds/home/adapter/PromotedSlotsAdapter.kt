/*
 * Shows a list of promoted slots as cards in a RecyclerView, built like the news list but with its
 * own layout. onCreateViewHolder inflates one card, and onBindViewHolder passes the item at that
 * position plus the shared listener to the holder. bind fills in the title, starts the image load
 * with a placeholder, and wires the card tap to report the item's title and url.
 */
package com.meltatro.student.ui.feeds.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.R
import com.meltatro.student.ui.feeds.home.model.PromotedSlots
import com.meltatro.student.utils.helper.PicassoHelper

class PromotedSlotsAdapter(
    private val promotedSlotsList: List<PromotedSlots>,
    private val onClickListener: PromotedSlotsClickListener
) : RecyclerView.Adapter<PromotedSlotsAdapter.PromotedSlotsViewHolder>() {

    //Interface to listen promoted slots click
    interface PromotedSlotsClickListener {
        fun promotedSlotsOnClick( title:String, url : String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotedSlotsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.promoted_slots_view, parent, false)
        return PromotedSlotsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return promotedSlotsList.size
    }

    override fun onBindViewHolder(holder: PromotedSlotsViewHolder, position: Int) {
        holder.bind(promotedSlotsList[position], onClickListener)
    }

    class PromotedSlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The whole card is the tap target, not just the title or image.
         */
        private val view: CardView = itemView.findViewById(R.id.card_view_promoted_slots)
        private val promotedSlotTitle: TextView = itemView.findViewById(R.id.tv_promoted_slots_title)
        private val promotedSlotImage: ImageView = itemView.findViewById(R.id.iv_promoted_slots_view_holder)
        fun bind(
            promotedSlotsItem: PromotedSlots,
            promotedSlotsClickListener: PromotedSlotsClickListener
        ) {
            promotedSlotTitle.text = promotedSlotsItem.title
            PicassoHelper.loadUrl(
                promotedSlotsItem.image,
                R.drawable.offer_placeholder,
                promotedSlotImage
            )
            // Setting the listener on every bind overwrites the one left from the item this holder
            // showed before it was recycled.
            view.setOnClickListener {
                promotedSlotsClickListener
                    .promotedSlotsOnClick( promotedSlotsItem.title, promotedSlotsItem.url)
            }
        }

    }
}
