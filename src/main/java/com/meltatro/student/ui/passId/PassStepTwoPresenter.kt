/*
 * Records the analytics of the live selfie intro: the screen view, the start tap and the back
 * press, sent together when the screen goes.
 */
package com.meltatro.student.ui.passId

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import javax.inject.Inject

class PassStepTwoPresenter @Inject constructor(
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) {

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun onStartClicked() {
        eventFactory.event().buttonTap().tappedOn("start_live_selfie").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    private companion object {
        const val SCREEN = "pass_id_live_selfie_tips"
    }
}
