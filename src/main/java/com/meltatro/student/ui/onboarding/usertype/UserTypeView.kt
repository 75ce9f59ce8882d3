/*
 * Callbacks the presenter drives: loading state, then success with the group code, or failure.
 */
package com.meltatro.student.ui.onboarding.usertype

import com.meltatro.student.ui.base.BaseView

interface UserTypeView: BaseView {

    fun showLoading(show: Boolean)

    fun onUserTypeUpdateSuccess(institutionTypeGroup: String)

    fun onUserTypeUpdateFail()
}
