/*
 * Shows a forced-update screen with one button that opens an app store page. It logs a screen view
 * when created and a button tap on each press, both as interaction events. Both events go through
 * interactionEventFactory into kinesisBroadcaster, and broadcast() is called on it when the
 * activity is destroyed. Callers may replace the default store URL by putting a string under
 * APP_STORE_URL in the launch extras.
 */
package com.meltatro.student.appstart.update.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.databinding.ActivityUpdateAppBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import javax.inject.Inject

class UpdateAppActivity : AppCompatActivity() {

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private var url: String = "https://play.google.com/store/apps/details?id=com.meltatro.student"
    private lateinit var binding: ActivityUpdateAppBinding

    companion object {
        const val APP_STORE_URL = "app_store_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAppBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        registerScreenView()
        // getString keeps the current default when the key is absent, so extras without
        // APP_STORE_URL leave url unchanged.
        intent?.extras?.let { url = it.getString(APP_STORE_URL, url) }

        binding.updateAppButton.setOnClickListener {
            setInteractionEventButtonTap()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun registerScreenView() {
        interactionEventFactory.event()
            .view()
            .named("force_update_screen")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun setInteractionEventButtonTap() {
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn("take_me_to_play_store_to_update")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("force_update_screen")
            .with(ButtonTap.Optionals(binding.updateAppButton.text.toString()))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    override fun onDestroy() {
        kinesisBroadcaster.broadcast()
        super.onDestroy()
    }
}
