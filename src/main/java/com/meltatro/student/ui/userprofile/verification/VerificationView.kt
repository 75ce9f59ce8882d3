/*
 * The calls VerificationPresenter makes on the choice of verification method.
 */
package com.meltatro.student.ui.userprofile.verification

import com.meltatro.student.network.models.VerificationMethods
import com.meltatro.student.ui.base.BaseView

interface VerificationView : BaseView {
    fun showLoading(show: Boolean)
    fun showMethods(methods: List<VerificationMethods>, institutionName: String)
    fun showError(isConnectivityError: Boolean)
    fun hideError()
}
