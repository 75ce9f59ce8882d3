/*
 * The calls UploadEvidencePresenter makes on the two manual-verification screens (choosing and
 * confirming the document).
 */
package com.meltatro.student.ui.userprofile.verification.mv

import com.meltatro.student.ui.base.BaseView

interface UploadEvidenceView : BaseView {
    fun showLoading(show: Boolean)
    fun showError(isConnectivityError: Boolean)
    fun showSuccessPopup()
}
