/*
 * Tells the user their pass ID is being checked by hand: the document after the ID check referred
 * it, or the card photo ("is_photo_check_pending"). Continue leaves for the main screen until the
 * check is done; help opens the help site in the app.
 */
package com.meltatro.student.ui.passId.referfde

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPassReferToFdeBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import javax.inject.Inject

class PassReferToGbgFdeActivity : AppCompatActivity() {

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private lateinit var binding: ActivityPassReferToFdeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        // Injection just above runs before super.onCreate, so the fields are ready for every line
        // below.
        super.onCreate(savedInstanceState)
        binding = ActivityPassReferToFdeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with detachActivity in onDestroy.
        userNavigator.attachActivity(this)

        // A missing extra reads as false, so an intent without it shows the refer wording and logs
        // under "pass_id_refer_to_fde".
        val isPhotoCheckPending = intent.getBooleanExtra(IS_PHOTO_CHECK_PENDING_KEY, false)
        // The same flag picks the screen name for the view event and both taps, so the two cases
        // are logged apart.
        val screen = if (isPhotoCheckPending) "pass_id_photo_check_pending" else "pass_id_refer_to_fde"
        binding.tvPassReferToFdeSubtitle.setText(
            if (isPhotoCheckPending) R.string.pass_photo_check_pending_subtitle else R.string.pass_refer_to_fde_subtitle
        )
        binding.tvPassReferToFdeDesc.setText(
            if (isPhotoCheckPending) R.string.pass_photo_check_pending_desc else R.string.pass_refer_to_fde_desc
        )
        binding.tvPassReferToFdeHelp.setText(R.string.pass_help_link)

        binding.btPassReferToFde.setOnClickListener {
            // The label is read at tap time, so it is whatever text the button shows then.
            logTap("continue", ButtonTap.ButtonType.PRIMARY_CTA, binding.btPassReferToFde.text.toString(), screen)
            userNavigator.goToMainActivityTop()
        }
        binding.tvPassReferToFdeHelp.setOnClickListener {
            // The tap is logged before the web page opens, as type HELP rather than PRIMARY_CTA.
            logTap("help", ButtonTap.ButtonType.HELP, binding.tvPassReferToFdeHelp.text.toString(), screen)
            inAppWebLauncher.openUrl(this, Uri.parse(HELP_URL))
        }
        // Added once per onCreate, so a recreated activity records another view event.
        interactionEventFactory.event().view().named(screen).create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Shared by both taps; screen is passed in because it is a local of onCreate, not a field.
     */
    private fun logTap(name: String, type: ButtonTap.ButtonType, buttonText: String, screen: String) {
        interactionEventFactory.event().buttonTap().tappedOn(name).ofType(type).inScreen(screen)
            .with(ButtonTap.Optionals(buttonText)).create().addToBroadcaster(kinesisBroadcaster)
    }

    override fun onDestroy() {
        // The only broadcast in this class; it runs before the navigator detaches and before
        // super.onDestroy.
        kinesisBroadcaster.broadcast()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    private companion object {
        /**
         * Senders must use this exact key; any other key falls back to false.
         */
        const val IS_PHOTO_CHECK_PENDING_KEY = "is_photo_check_pending"
        const val HELP_URL = "https://help.studentapp.example"
    }
}
