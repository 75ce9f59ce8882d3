/*
 * Lets a student share a referral message through the system share chooser and records view and
 * button-tap interaction events. onCreate injects the dependencies before any event is built.
 * onStart adds a view event to the broadcaster each time the screen becomes visible, and each tap
 * on the send button adds a button-tap event. onDestroy is the only place broadcast() is called.
 * System back and the toolbar back icon both go through the dispatcher, so they share one exit
 * animation.
 */
package com.meltatro.student.ui.settings.referfriend

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityReferAFriendBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class ReferAFriendActivity : AppCompatActivity() {

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private lateinit var binding: ActivityReferAFriendBinding

    /**
     * On back, this sets the exit animation, disables itself and then re-dispatches. Disabling
     * first lets the dispatcher fall through to default handling instead of calling this callback
     * again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).awsSessionComponent.inject(this)
        binding = ActivityReferAFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.title_activity_refer_a_friend)
        // Registering with this activity as the lifecycle owner keeps the callback active only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        binding.buttonSendToAFriend.setOnClickListener {
            onSendToFriendBtnClick(binding.buttonSendToAFriend.text.toString())
            val shareBody = getString(R.string.refer_a_friend_share_body_text)
            val shareTitle = getString(R.string.refer_a_friend_share_title)
            shareToSocialMedia(shareBody, shareTitle)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen from another app adds another view
        // event.
        interactionEventFactory
            .event()
            .view()
            .named("refer_a_friend")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
        enableToolbarBackNavigationIcon()
        // Toolbar taps go through the dispatcher so they reach the same callback and get the same
        // animation as system back.
        binding.toolbar.root.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onStop() {
        // The icon is hidden while the activity is stopped, and onStart enables it again.
        disableToolbarBackNavigationIcon()
        super.onStop()
    }

    override fun onDestroy() {
        // The events that onStart and button taps added are broadcast here, once, as the activity
        // is destroyed.
        kinesisBroadcaster.broadcast()
        super.onDestroy()
    }

    private fun shareToSocialMedia(body: String, subject: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        // The chooser, titled with share_via, lets the user pick the target app on every share.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

    /**
     * btnName is the button's current label text, which is passed as optional event data.
     */
    private fun onSendToFriendBtnClick(btnName: String) {
        interactionEventFactory
            .event()
            .buttonTap()
            .tappedOn("send_to_a_friend")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("refer_a_friend")
            .with(ButtonTap.Optionals(btnName))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }
}
