/*
 * The name and date-of-birth step of card production, as its presenter sees it.
 */
package com.meltatro.student.ui.payment.cardproduction

import com.meltatro.student.ui.base.BaseView

interface CardProductionNameView : BaseView {
    fun setLocalData()
    fun prePopulateDateOfBirth(dateOfBirth: String)
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun setFirstName(forename: String?)
    fun setSurname(surname: String?)
}
