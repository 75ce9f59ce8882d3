/*
 * Loads a group's memberships and marks the one that sits in the membership cart, which holds one
 * membership per group. Adding a membership replaces the group's earlier choice and opens the
 * cart; removing empties the group's place. Memberships the server reports as awaiting approval
 * keep that status.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import com.meltatro.student.repos.GroupDetailRepository
import com.meltatro.student.repos.MembershipCartRepo
import com.meltatro.student.repos.models.Membership
import com.meltatro.student.repos.models.MembershipCartItem
import com.meltatro.student.repos.models.MembershipCartStatus
import com.meltatro.student.ui.base.BasePresenterNew
import javax.inject.Inject

class MembershipsPresenter @Inject constructor(
    private val groupDetailRepository: GroupDetailRepository,
    private val membershipCartRepo: MembershipCartRepo
) : BasePresenterNew<MembershipsView>() {

    /**
     * The memberships last loaded, as the server sent them.
     */
    private var memberships: List<Membership> = emptyList()

    fun onViewCreated(groupId: String) {
        sendToView {
            showRetryError(false)
            showView(false)
            showLoading(true)
            updateCartIcon(membershipCartRepo.cart.size)
        }
        groupDetailRepository.getMemberships(groupId, {
            memberships = it
            sendToView {
                showLoading(false)
                showView(true)
            }
            showMemberships(groupId)
        }, {
            sendToView {
                showLoading(false)
                showRetryError(true)
            }
        })
    }

    fun onRetryClicked(groupId: String) = onViewCreated(groupId)

    fun onAddToCartClicked(groupId: String, groupName: String, logoUrl: String?, membership: Membership) {
        membershipCartRepo.addToCart(
            MembershipCartItem(groupId, membership.membershipId, groupName, membership.name, logoUrl, membership.price)
        )
        showMemberships(groupId)
        sendToView { showMembershipsCartScreen() }
    }

    fun onRemoveFromCartClicked(groupId: String) {
        membershipCartRepo.removeFromCart(groupId)
        showMemberships(groupId)
    }

    private fun showMemberships(groupId: String) {
        val inCart = membershipCartRepo.cart[groupId]?.membershipId
        val marked = memberships.map {
            when {
                it.cartStatus == MembershipCartStatus.AWAITING_APPROVAL -> it
                it.membershipId == inCart -> it.copy(cartStatus = MembershipCartStatus.IN_CART)
                else -> it.copy(cartStatus = MembershipCartStatus.AVAILABLE)
            }
        }
        sendToView {
            setMemberships(marked)
            updateCartIcon(membershipCartRepo.cart.size)
        }
    }
}
