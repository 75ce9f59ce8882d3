/*
 * Tells the user the document and live selfie part of the pass ID check is done and leads on to
 * taking the card photo (step three). The screen view and the tap are sent when it goes.
 */
package com.meltatro.student.ui.passId.passsteptwo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassStepTwoCompleteBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class PassStepTwoCompleteActivity : AppCompatActivity() {

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private lateinit var binding: ActivityPassStepTwoCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        // The inject call just above fills all three @Inject fields before super.onCreate; the
        // lines below read them.
        super.onCreate(savedInstanceState)
        binding = ActivityPassStepTwoCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_confirmation_title)
        // Paired with detachActivity in onDestroy; the navigator is used here only between these
        // two calls.
        passIDNavigator.attachActivity(this)

        binding.tvPassStepTwoCompSubtitle.setText(R.string.pass_step_two_complete_subtitle)
        binding.tvPassStepTwoCompDesc.setText(R.string.pass_step_two_complete_desc)
        binding.btPassStepTwoComp.setOnClickListener {
            // The tap is added before navigating, carrying the button's label as read at tap time.
            interactionEventFactory.event().buttonTap().tappedOn("continue").ofType(ButtonTap.ButtonType.PRIMARY_CTA)
                .inScreen(SCREEN).with(ButtonTap.Optionals(binding.btPassStepTwoComp.text.toString())).create()
                .addToBroadcaster(kinesisBroadcaster)
            passIDNavigator.goToPassIdStepThree()
        }
        // Added once per onCreate, so a recreated activity records another view event.
        interactionEventFactory.event().view().named(SCREEN).create().addToBroadcaster(kinesisBroadcaster)
    }

    override fun onDestroy() {
        // The only broadcast in this class; it runs before the navigator detaches and before
        // super.onDestroy, so the events added above wait until here.
        kinesisBroadcaster.broadcast()
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    private companion object {
        /**
         * Screen name shared by the view event and the continue tap.
         */
        const val SCREEN = "pass_id_step_two_complete"
    }
}
