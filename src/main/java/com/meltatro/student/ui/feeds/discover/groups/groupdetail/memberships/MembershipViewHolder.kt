/*
 * Fills one membership row with its name, description, formatted price and a single cart action
 * whose label and click handler depend on the membership's cart status. The row does not change
 * the cart itself. It only calls the add or remove callback passed in through the constructor.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.R
import com.meltatro.student.databinding.ItemMembershipBinding
import com.meltatro.student.repos.models.Membership
import com.meltatro.student.repos.models.MembershipCartStatus
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.PriceTools

class MembershipViewHolder(
    private val binding: ItemMembershipBinding,
    private val addToCart: (Membership) -> Unit,
    private val removeFromCart: (Membership) -> Unit,
) : RecyclerView.ViewHolder(binding.root){
    fun bind(membership: Membership) {
        with(binding) {
            textMembershipName.text = membership.name
            textMembershipDescription.text = membership.description
            textMembershipPrice.text = PriceTools.getPriceString(membership.price)
            // AVAILABLE offers adding, IN_CART offers removing, and any other status hides the
            // action. In the first two cases the listener is set again on every bind, so it
            // captures this membership and not one from an earlier bind of the recycled row.
            textMembershipCartAction.setVisible(true)
            when(membership.cartStatus) {
                MembershipCartStatus.AVAILABLE -> {
                    showAddToCart()
                    textMembershipCartAction.setOnClickListener { addToCart(membership) }
                }
                MembershipCartStatus.IN_CART -> {
                    showRemoveFromCart()
                    textMembershipCartAction.setOnClickListener { removeFromCart(membership) }
                }
                else -> textMembershipCartAction.setVisible(false)
            }
        }
    }

    private fun showAddToCart() {
        binding.textMembershipCartAction.text = itemView.context.getString(R.string.memberships_add_to_cart_button_text)
    }

    private fun showRemoveFromCart() {
        binding.textMembershipCartAction.text = itemView.context.getString(R.string.memberships_remove_from_cart_button_text)
    }
}
