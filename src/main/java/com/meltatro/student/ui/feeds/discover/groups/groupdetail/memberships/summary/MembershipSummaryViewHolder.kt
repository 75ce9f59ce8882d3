/*
 * Holds one membership summary row. It looks up the logo, group name and membership name views
 * once, when the row is created, and bind then writes a MembershipSummary into them each time the
 * row is reused.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.summary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.repos.models.MembershipSummary
import com.meltatro.student.ui.customviews.ItemLogo

class MembershipSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val groupLogo: ItemLogo = itemView.findViewById(R.id.group_logo)
    private val groupName: TextView = itemView.findViewById(R.id.group_name)
    private val membershipName: TextView = itemView.findViewById(R.id.membership_name)

    /**
     * Every field is written on each call, so a recycled row never keeps text or a logo from its
     * previous item.
     */
    fun bind(membership: MembershipSummary) {
        groupLogo.setLogo(membership.grouplogoUrl, membership.groupName)
        groupName.text = membership.groupName
        membershipName.text = membership.membershipName

    }
}
