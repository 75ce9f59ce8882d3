/*
 * Shows a pass ID upsell whose card image depends on the "is_fe_he" extra. The activity forwards
 * the button taps and back presses to the presenter with that flag and the "email_id" extra. The
 * presenter registers a screen view on each onStart and broadcasts events on each onStop.
 * UserNavigator is attached for the activity's lifetime so the presenter can navigate.
 */
package com.meltatro.student.ui.upsell

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityUpsellPassIdBinding
import javax.inject.Inject

class UpsellPassIdActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: UpsellPassIdPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back never finishes the activity directly; it records the interaction, then the
        // presenter navigates to discover.
        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed(isFeHe)
            presenter.goToDiscover()
        }
    }

    private lateinit var binding: ActivityUpsellPassIdBinding

    private var isFeHe: Boolean = false
    private var emailId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).awsSessionComponent.inject(this)

        binding = ActivityUpsellPassIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)

        val extras = intent.extras
        // emailId is assigned only inside this block, so it is set only when the intent has
        // extras; a missing key gives an empty string.
        if (extras != null) {
            isFeHe = extras.getBoolean("is_fe_he", false)
            emailId = extras.getString("email_id", "")
        }
        // Both calls run after the extras are read because they depend on isFeHe and emailId.
        initViews()
        setData()
    }

    private fun setData() {
        if (isFeHe) {
            binding.ivUpsellPassIdMeltatroCard.setImageResource(R.drawable.smart_card_black_small)
        } else {
            binding.ivUpsellPassIdMeltatroCard.setImageResource(R.drawable.pro_card_gold_small)
        }
        binding.tvUpsellPassIdPrice.setText(R.string.upsell_pass_id_price)
    }

    private fun initViews() {
        binding.btUpsellPassIdLearnMore.setOnClickListener {
            // The button's current label text is sent along with the flag and email.
            presenter.onLearnMoreClicked(
                binding.btUpsellPassIdLearnMore.text.toString(),
                isFeHe,
                emailId
            )
        }
        binding.btUpsellPassIdNotNow.setOnClickListener {
            presenter.onNotNowClicked(binding.btUpsellPassIdNotNow.text.toString(), isFeHe, emailId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs another view.
        presenter.registerScreenView(isFeHe)
    }

    override fun onStop() {
        // Events are broadcast before super.onStop, while the activity is still started.
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        userNavigator.detachActivity(this)
        super.onDestroy()
    }
}
