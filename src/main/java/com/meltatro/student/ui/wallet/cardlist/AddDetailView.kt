/*
 * The screen where a user without a name on their profile adds one before seeing their cards.
 */
package com.meltatro.student.ui.wallet.cardlist

import com.meltatro.student.ui.base.BaseView

interface AddDetailView : BaseView {
    fun gotoCardList()
    fun showError(throwable: Throwable)
    fun showLoading(show: Boolean)
    fun showView(show: Boolean)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
}
