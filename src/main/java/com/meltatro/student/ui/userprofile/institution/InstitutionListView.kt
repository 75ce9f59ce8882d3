/*
 * Lists the calls a presenter makes on the institution list screen: filling the list, toggling the
 * done button, loading and error states, and reporting a user-type update as a success with its
 * institution type group or as a failure.
 */
package com.meltatro.student.ui.userprofile.institution

import com.meltatro.student.repos.models.Institution
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.utils.Optional

interface InstitutionListView : BaseView {
    fun setInstitutionList(institution: List<Institution>)
    fun enableDoneButton(isEnable: Boolean)
    fun showLoading(isShow: Boolean)
    fun onUserTypeUpdateSuccess(institutionTypeGroup: String)
    fun onUserTypeUpdateFail()
    fun goToUserProfile()
    fun showView(isShow: Boolean)
    fun showErrorMessage()
    fun hideErrorMessage()
    fun showUpdateErrorDialog()
    fun showGenericError(isConnectivityError: Boolean)
    fun updateTab(string: Optional<String?>)
}
