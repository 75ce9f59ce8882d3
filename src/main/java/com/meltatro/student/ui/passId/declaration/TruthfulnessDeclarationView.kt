/*
 * The truthfulness declaration screen as its presenter sees it: the pass holder's photo, name and
 * birth date, loading, and errors with or without a retry.
 */
package com.meltatro.student.ui.passId.declaration

import com.meltatro.student.ui.base.BaseView

interface TruthfulnessDeclarationView : BaseView {
    fun showError(isConnectivityException: Boolean)
    fun showRetryError(isConnectivityException: Boolean)
    fun showLoading(isShow: Boolean)
    fun setImage(imageUrl: String)
    fun setName(name: String)
    fun setDateOfBirth(dateOfBirth: String)
}
