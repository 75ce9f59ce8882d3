/*
 * Binds one event to a list row and reports taps to an EventClickListener with the event's id and
 * title. bind fills every view on each call: image, sold-out banner, organiser, price, date and
 * title. The price and date helpers hide their views when the data is missing, so a recycled row
 * never shows values from the event it showed before.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper
import com.meltatro.student.utils.tools.PriceTools

class EventViewHolder(itemView: View, private val listener: EventAdapterDelegate.EventClickListener) : RecyclerView.ViewHolder(itemView) {

    private val eventImage: ImageView = itemView.findViewById(R.id.event_image)
    private val eventTitle: TextView = itemView.findViewById(R.id.event_title)
    private val price: TextView = itemView.findViewById(R.id.text_event_price)
    private val priceLabel: TextView = itemView.findViewById(R.id.price_label)
    private val startDate: TextView = itemView.findViewById(R.id.text_event_start_date)
    private val time: TextView = itemView.findViewById(R.id.text_event_time)
    private val organiserLogo: ItemLogo = itemView.findViewById(R.id.event_organiser_logo)
    private val organiserName: TextView = itemView.findViewById(R.id.event_organiser_name)
    private val soldOutBanner: ImageView = itemView.findViewById(R.id.sold_out)

    fun bind(event: Event) {

        // Shows the event placeholder drawable while the image loads, or when the URL cannot be
        // loaded.
        PicassoHelper.loadUrl(
            event.imageUrl,
            R.drawable.event_placeholder,
            eventImage
        )

        // Always set, so a recycled row drops a banner left over from a sold-out event.
        soldOutBanner.setVisible(event.isSoldOut)

        // Runs only when the event has an organiser name. The elvis branch hides the name and logo
        // views otherwise.
        event.organiserName?.let {
            organiserName.setVisible(true)
            organiserLogo.setVisible(true)
            organiserName.text = it
            when {
                // A null or blank logo URL passes null to setLogo, so only the organiser name is
                // handed over in that case.
                event.organiserLogoUrl.isNullOrBlank() -> {
                    organiserLogo.setLogo(null, it)
                }
                else -> {
                    organiserLogo.setLogo(event.organiserLogoUrl, it)
                }
            }
        } ?: run {
            organiserName.setVisible(false)
            organiserLogo.setVisible(false)
        }

        setPrice(event)
        setDateTime(event)

        eventTitle.text = event.title
        // The listener gets the id and title captured from this bind, so a rebound row reports its
        // current event.
        itemView.setOnClickListener {
            listener.onEventClick(event.id, event.title)
        }
    }

    private fun setPrice(event: Event) {
        // Either bound is enough to show the price. For example, lowPrice set and highPrice null
        // still shows both the price and its label.
        val hasPrice: Boolean = event.lowPrice != null || event.highPrice != null
        price.setVisible(hasPrice)
        priceLabel.setVisible(hasPrice)
        if (hasPrice) {
            price.text = PriceTools.getLowHighPrice(event.lowPrice, event.highPrice)
        }
    }

    /**
     * When there is a start date, both date and time are shown, formatted from that one date with
     * the two patterns given to getDate. Otherwise both views are hidden.
     */
    private fun setDateTime(event: Event) {
        event.startDate?.let { date ->
            startDate.setVisible(true)
            time.setVisible(true)
            startDate.text = date.getDate("dd/MM/yy")
            time.text = date.getDate("hh:mm a")
            // Returns from setDateTime itself, not just from the let block, so hideDateTime runs
            // only when startDate is null.
            return
        }
        hideDateTime()
    }

    private fun hideDateTime() {
        startDate.setVisible(false)
        time.setVisible(false)
    }
}
