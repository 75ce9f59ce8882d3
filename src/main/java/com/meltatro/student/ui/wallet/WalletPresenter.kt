/*
 * Runs the wallet home screen: a tap on the cards or the coupons entry is logged and opens that
 * list through the View. The screen view and taps go to the Kinesis broadcaster.
 */
package com.meltatro.student.ui.wallet

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.ui.base.BasePresenterNew
import com.meltatro.student.ui.base.BaseView
import javax.inject.Inject

class WalletPresenter @Inject constructor(
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) : BasePresenterNew<WalletPresenter.View>() {

    interface View : BaseView {
        fun showLoading(show: Boolean)
        fun goToCards()
        fun goToVouchers()
    }

    fun onWalletElementClicked(element: MeltatroWallet) {
        val name = if (element == MeltatroWallet.CARD) "cards" else "coupons"
        eventFactory.event().buttonTap().tappedOn(name).ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
        sendToView {
            when (element) {
                MeltatroWallet.CARD -> goToCards()
                MeltatroWallet.COUPONS -> goToVouchers()
            }
        }
    }

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    companion object {
        private const val SCREEN = "wallet"
    }
}
