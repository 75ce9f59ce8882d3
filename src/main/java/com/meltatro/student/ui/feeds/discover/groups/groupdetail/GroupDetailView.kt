/*
 * What GroupDetailPresenter asks of the group screen: loading, content and error states, the
 * group's details, and the button that leads to its memberships or its sales page.
 */
package com.meltatro.student.ui.feeds.discover.groups.groupdetail

import com.meltatro.student.repos.models.Group
import com.meltatro.student.ui.base.BaseView

interface GroupDetailView : BaseView {
    fun showLoading(show: Boolean)
    fun showContent(show: Boolean)
    fun showError(show: Boolean)
    fun setErrorMessage(isConnectivityError: Boolean)
    fun showGroup(group: Group, categories: String?)
    fun showMembershipsButton(show: Boolean)
    fun showMemberships(group: Group, categories: String?)
    fun showSalesPage(url: String)
}
