/*
 * The calls AccountDeletionPresenter makes on the delete / recover account screen.
 */
package com.meltatro.student.ui.settings.accountdeletion

import com.meltatro.student.ui.base.BaseView

interface AccountDeletionView : BaseView {
    fun showLoading(show: Boolean)
    fun onDeleteSuccess()
    fun onRecoverySuccess()
    fun showErrorMessage(isConnectivityError: Boolean)
}
