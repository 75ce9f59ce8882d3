/*
 * The screen that shows the card's name, date of birth and photo for a last check.
 */
package com.meltatro.student.ui.payment.cardproduction

import com.meltatro.student.ui.base.BaseView

interface ConfirmDetailsView : BaseView {
    fun setFirstName(name: String)
    fun setSurname(surname: String)
    fun setDateOfBirth(dateOfBirth: String)
    fun setProfileImage(image: String)
    fun showLoading(show: Boolean)
    fun showGenericErrorMsg(isConnectivityError: Boolean)
}
