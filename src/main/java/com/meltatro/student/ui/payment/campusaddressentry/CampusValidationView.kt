/*
 * The campus collection screen as its presenter sees it: the union addresses to pick from, and
 * loading and error states.
 */
package com.meltatro.student.ui.payment.campusaddressentry

import com.meltatro.student.repos.models.UnionAddress
import com.meltatro.student.ui.base.BaseView

interface CampusValidationView : BaseView {
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun setUnionAddresses(unionAddress: List<UnionAddress>)
    fun setErrorMessage(isConnectivityError: Boolean)
}
