/*
 * Records analytics for the alternative-document-type screen and moves the flow on after
 * submission. Each method builds an interaction event through the factory and adds it to the
 * broadcaster. broadcastEvents then calls broadcast, which the activity does in onStop.
 */
package com.meltatro.student.ui.passId.moredocument

import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import javax.inject.Inject

class MoreDocumentTypesPresenter @Inject constructor(
    private val passIDNavigator: PassIDNavigator,
    private val eventFactory: InteractionEventFactory,
    private val broadcaster: KinesisBroadcaster,
) {

    fun registerScreenView() {
        eventFactory.event()
            .view()
            .named("pass_id_suggest_alternative_document_type")
            .create()
            .addToBroadcaster(broadcaster)
    }

    fun onBackPressed() {
        eventFactory.event()
            .buttonTap()
            .tappedOn("go_back")
            .ofType(ButtonTap.ButtonType.BACK)
            .inScreen(SCREEN_NAME)
            .create()
            .addToBroadcaster(broadcaster)
    }

    /**
     * The tap event carries the button label and the chosen type as metadata, and it is added
     * before navigating to document feedback.
     */
    fun onSubmitPressed(btnName: String, selectedValue: String) {
        eventFactory.event()
            .buttonTap()
            .tappedOn("confirm")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("pass_id_suggest_alternative_document_type")
            .with(
                ButtonTap.Optionals(
                    buttonText = btnName,
                    metadata = Pair("suggested_document_type", selectedValue),
                ),
            )
            .create()
            .addToBroadcaster(broadcaster)

        passIDNavigator.goToDocumentFeedback()
    }

    fun broadcastEvents() {
        broadcaster.broadcast()
    }

    /**
     * SCREEN_NAME holds the same text that the other methods pass as a literal, so renaming it
     * alone changes only back-tap events.
     */
    private companion object {
        const val SCREEN_NAME = "pass_id_suggest_alternative_document_type"
    }
}
