/*
 * Callbacks the card list presenter drives. Each of the two card slots has its own loading, error
 * and content calls, alongside dialog, navigation and listener-setup calls.
 */
package com.meltatro.student.ui.wallet.cardlist

import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.wallet.DialogDetail

/**
 * Defines the shape of the Cardlist view.
 */
interface CardListView : BaseView {
    fun gotoAddDetails()
    /**
     * Only a flag is passed, so the view chooses the message text itself.
     */
    fun setErrorMessage(isConnectivityError: Boolean)
    fun showMainCardLoading(show: Boolean)
    fun showMainCardError(show: Boolean)
    fun showMainCard(card: StoredCard)
    fun showSecondCardLoading(show: Boolean)
    fun showSecondCardError(show: Boolean)
    fun showSecondCard(card: StoredCard)
    fun showGenericNoCardsPopup()
    fun showUserStatusDialog(dialogDetail: DialogDetail)
    fun showGoToPassIdDialog(dialogDetail: DialogDetail)
    fun showUpsellButton(show: Boolean)
    fun callArrangeDeliveryError()
    fun showError(show: Boolean)
    fun showLoading(show: Boolean)
    fun setProfileListener()
    /**
     * timeLeft arrives as a ready-made String, so the view does no formatting.
     */
    fun setGoToPassIdListener(timeLeft: String)
    fun setJoinUsListener()
    fun setUpsellListener()
}
