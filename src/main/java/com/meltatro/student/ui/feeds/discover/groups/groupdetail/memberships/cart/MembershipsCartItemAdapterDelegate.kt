/*
 * Renders MembershipCartItem entries inside the shared Item list used by ItemsAdapter. Each view
 * holder gets the removal callback when it is created, so a row's remove action reaches whoever
 * built the delegate. In the cart activity, that is the presenter's onRemoveClicked.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.meltatro.student.databinding.ItemCartBinding
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.ui.feeds.model.Item

class MembershipsCartItemAdapterDelegate(
    private val removeFromCart: (item: MembershipCartItem) -> Unit
) : AbsListItemAdapterDelegate<MembershipCartItem, Item, MembershipsCartItemViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        // This type check is how the adapter decides that this delegate draws the position, so
        // other Item types go to other delegates.
        return item is MembershipCartItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): MembershipsCartItemViewHolder {
        val binding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback is handed over once per view holder, and that holder keeps it for every
        // item it is later bound to.
        return MembershipsCartItemViewHolder(binding, removeFromCart)
    }

    override fun onBindViewHolder(
        item: MembershipCartItem,
        viewHolder: MembershipsCartItemViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }
}
