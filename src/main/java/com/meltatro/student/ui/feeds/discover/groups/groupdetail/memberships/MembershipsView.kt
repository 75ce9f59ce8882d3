/*
 * What MembershipsPresenter asks of the memberships screen: loading, list and retry states, the
 * memberships with their cart status, the cart count and opening the cart.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail.memberships

import com.meltatro.student.repos.models.Membership
import com.meltatro.student.ui.base.BaseView

interface MembershipsView : BaseView {
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun showRetryError(show: Boolean)
    fun setMemberships(memberships: List<Membership>)
    fun updateCartIcon(cartSize: Int)
    fun showMembershipsCartScreen()
}
