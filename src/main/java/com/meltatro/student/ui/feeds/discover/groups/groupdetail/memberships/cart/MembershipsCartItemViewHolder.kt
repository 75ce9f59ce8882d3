/*
 * One row of the membership cart: the group's logo and name, the membership, its price and a
 * remove action that hands the item to the callback given at creation.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships.cart

import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.databinding.ItemCartBinding
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.utils.tools.PriceTools

class MembershipsCartItemViewHolder(
    private val binding: ItemCartBinding,
    private val removeFromCart: (MembershipCartItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MembershipCartItem) {
        with(binding) {
            itemlogoCartItem.setLogo(item.logoUrl, item.groupName)
            textCartItemTitle.text = item.groupName
            textCartItemSubtitle.text = item.membershipName
            textCartItemPrice.text = PriceTools.getPriceString(item.price)
            textbuttonRemoveCartItem.setOnClickListener { removeFromCart(item) }
        }
    }
}
