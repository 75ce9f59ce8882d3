/*
 * Tells the user their PASS ID photo passed its check. Continue goes on to the card's delivery, as
 * the profile does for an approved photo. The screen view and the tap are sent when it goes.
 */
package com.meltatro.student.ui.passId

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPassPhotoSuccessBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class PassPhotoSuccessActivity : AppCompatActivity() {

    /**
     * lateinit, so reading any of these before the inject call in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private lateinit var binding: ActivityPassPhotoSuccessBinding

    /**
     * Injection comes before super.onCreate so the properties are already set for anything the
     * superclass does; the application cast throws if the application is not an App.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassPhotoSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_confirmation_title)
        // Paired with detachActivity in onDestroy, which undoes this attachment.
        userNavigator.attachActivity(this)

        binding.passPhotoSuccessTitle.setText(R.string.pass_photo_success_title)
        binding.passPhotoSuccessMessage.setText(R.string.pass_photo_success_message)
        binding.passPhotoContinueBtn.setOnClickListener {
            // The tap is queued with the button's current text as its label before navigating, so
            // the event is recorded before the screen is left.
            interactionEventFactory.event().buttonTap().tappedOn("continue").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
                .inScreen(SCREEN).with(ButtonTap.Optionals(binding.passPhotoContinueBtn.text.toString())).create()
                .addToBroadcaster(kinesisBroadcaster)
            userNavigator.goToDeliveryArranged()
        }
        // One view event is queued per onCreate, so a recreated activity records the screen again.
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    override fun onDestroy() {
        // Within this class the queued view and tap events are sent only here, before the
        // navigator detaches the activity.
        kinesisBroadcaster.broadcast()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    private companion object {
        /**
         * Shared by the view and the tap event so both report the same screen name.
         */
        const val SCREEN = "pass_id_photo_check_approved"
    }
}
