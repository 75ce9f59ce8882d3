/*
 * Fills one event row in the search results from an Event and reports taps through onClick. The
 * views are looked up once, when the holder is built. bind can then run many times on the same
 * recycled holder, and each run rewrites the views it touches and replaces the click listener.
 */
package com.meltatro.student.ui.search.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.repos.models.Event
import com.meltatro.student.ui.customviews.ItemLogo
import com.meltatro.student.utils.extensions.getDate

class SearchEventsViewHolder(
    itemView: View,
    private val onClick: (eventId: String, eventTitle: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The layout must contain every id looked up here, or construction fails when the non-null
     * property is assigned.
     */
    private val organiserLogo: ItemLogo = itemView.findViewById(R.id.event_organiser_logo)
    private val organiserName: TextView = itemView.findViewById(R.id.event_organiser_name)
    private val eventTitle: TextView = itemView.findViewById(R.id.event_title)
    private val startDate: TextView = itemView.findViewById(R.id.text_event_start_date)
    private val startTime: TextView = itemView.findViewById(R.id.text_event_start_time)

    fun bind(event: Event) {
        // The logo needs both organiser name and logo URL, while the name label needs only the
        // name. When organiserName is null, the name is cleared and the logo is hidden.
        organiserName.text = null
        organiserLogo.visibility = View.INVISIBLE
        event.organiserName?.let { organiser ->
            event.organiserLogoUrl?.let { logoUrl ->
                organiserLogo.setLogo(logoUrl, organiser)
                organiserLogo.visibility = View.VISIBLE
            }
            organiserName.text = organiser
        }

        // The date and the time both come from the one startDate value, using two different
        // patterns, and are cleared together when it is null.
        startDate.text = null
        startTime.text = null
        event.startDate?.let { date ->
            startDate.text = date.getDate("dd/MM/yy")
            startTime.text = date.getDate("hh:mm a")
        }

        eventTitle.text = event.title

        // A new listener replaces the old one on every bind, so a recycled row reports the id and
        // title of the event it now shows.
        itemView.setOnClickListener {
            onClick(event.id, event.title)
        }
    }
}
