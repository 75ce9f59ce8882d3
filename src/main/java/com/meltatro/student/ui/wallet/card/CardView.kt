/*
 * Lists the callbacks CardPresenter uses to update the card screen's loading, error, image and
 * pass-id state.
 */
package com.meltatro.student.ui.wallet.card

import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.ui.base.BaseView

interface CardView : BaseView {
    fun showError(isConnectivityError: Boolean)
    fun showCardError(show: Boolean)
    fun showLoading(show: Boolean)
    fun showPassIdText(show: Boolean)
    fun setCardImageAndStatus(storedCard: StoredCard)
}
