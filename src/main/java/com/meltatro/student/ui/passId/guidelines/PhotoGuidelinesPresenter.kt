/*
 * Records the analytics of the photo guidelines dialog: the view, the OK tap and the back press,
 * sent together when the dialog closes.
 */
package com.meltatro.student.ui.passId.guidelines

import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import javax.inject.Inject

/**
 * Unlike TruthfulnessDeclarationPresenter, it holds no view and extends no base presenter, so all
 * it does is record events.
 */
class PhotoGuidelinesPresenter @Inject constructor(
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster
) {

    fun registerScreenView() {
        eventFactory.event().view().named(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun onOkClicked() {
        // Recorded as "ok" of type PRIMARY_CTA, with no button label attached.
        eventFactory.event().buttonTap().tappedOn("ok").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun submitInteractionOnBackPressed() {
        eventFactory.event().buttonTap().tappedOn("go_back").ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN).create().addToBroadcaster(broadcaster)
    }

    fun broadcastEvents() {
        // The only call here that reaches broadcast; the three event methods just add events to
        // the broadcaster.
        broadcaster.broadcast()
    }

    private companion object {
        /**
         * Screen name shared by the view event and both taps.
         */
        const val SCREEN = "pass_id_photo_guidelines"
    }
}
