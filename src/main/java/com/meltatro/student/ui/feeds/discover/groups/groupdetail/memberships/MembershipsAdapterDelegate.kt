/*
 * Claims Membership items in a mixed Item list and binds them to MembershipViewHolder rows. The
 * same add and remove callbacks go into every holder it creates, so all rows report taps to those
 * two functions.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.databinding.ItemMembershipBinding
import com.meltatro.student.repos.models.Membership
import com.meltatro.student.ui.feeds.model.Item

class MembershipsAdapterDelegate(
    private val addToCart: (Membership) -> Unit,
    private val removeFromCart: (Membership) -> Unit,
) : AbsListItemAdapterDelegate<Membership, Item, MembershipViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): MembershipViewHolder {
        val binding = ItemMembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembershipViewHolder(binding, addToCart, removeFromCart)
    }

    /**
     * Only the item's type decides; position and the rest of the list are ignored.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is Membership

    override fun onBindViewHolder(item: Membership, viewHolder: MembershipViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }
}
