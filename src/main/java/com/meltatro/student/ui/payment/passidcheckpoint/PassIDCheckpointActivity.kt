/*
 * Shows a checkpoint screen that offers to start a pass-ID journey or skip it. Every user action
 * goes to the injected presenter, and the activity draws the presenter's callbacks for loading,
 * errors and a progress indicator. Both navigators are attached to this activity in onCreate and
 * detached in onDestroy. The presenter is attached in onStart, where the screen view is
 * registered, and is told to broadcast events in onStop. An optional time-left string from the
 * launching intent replaces the label text.
 */
package com.meltatro.student.ui.payment.passidcheckpoint

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPassIdCheckpointBinding
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class PassIDCheckpointActivity : AppCompatActivity(), PassIdCheckpointView {

    companion object {
        const val TIME_LEFT_KEY = "time_left_key"
    }

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var presenter: PassIDCheckpointPresenter

    private lateinit var binding: ActivityPassIdCheckpointBinding

    /**
     * Enabled from creation, so the first back press is caught and reported as a "not now" tap
     * using the button's label. It then disables itself before re-dispatching back, so default
     * handling runs instead of re-entering this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onNotNowClicked(binding.btPassIdCheckpointNotNow.text.toString())
            presenter.submitInteractionOnBackPressed()
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPassIdCheckpointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)
        setClickListeners()
        // The label keeps its layout text unless the extra is present.
        intent?.run {
            if (hasExtra(TIME_LEFT_KEY)) binding.tvPassIdCheckpointTimeLeft.text = getStringExtra(TIME_LEFT_KEY)
        }
        presenter.getUserProfile()
    }

    private fun setClickListeners() {
        binding.btPassIdCheckpointStart.setOnClickListener {
            presenter.getPassIdJourneyStatus()
            presenter.logEventOnStartClicked(binding.btPassIdCheckpointStart.text.toString())
        }
        binding.btPassIdCheckpointNotNow.setOnClickListener {
            presenter.onNotNowClicked(binding.btPassIdCheckpointNotNow.text.toString())
        }
    }

    override fun showVBCPassIdProgressIndicator() {
        binding.vwPassIdCheckpointProgressOne.setBackgroundResource(R.color.app_primary_1)
        binding.vwPassIdCheckpointProgressTwo.setBackgroundResource(R.drawable.upsell_vbc_progress)
        binding.vwPassIdCheckpointProgressThree.setBackgroundResource(R.color.app_primary_1)
        binding.vwPassIdCheckpointProgressFour.setBackgroundResource(R.color.menu_item_unselected)
    }

    override fun showLoading(show: Boolean) {
        binding.rlPassIdCheckpointProgressBar.setVisible(show)
    }

    override fun showError(isConnectivityError: Boolean) {
        val message = if(isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.dialog_generic_error
        }
        val dialog = DialogFactory.createRetryDialog(
                this,
                message,
                {
                    // Retry repeats the journey-status request that the start button makes. The
                    // dialog is not cancellable, so retry is the only way to dismiss it.
                    presenter.getPassIdJourneyStatus()
                },
                null
        )
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        presenter.onDettach()
        userNavigator.detachActivity(this)
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so after a stop and restart onAttach is called again without
        // an onDettach in between; onDettach only runs in onDestroy.
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onStop() {
        // Runs before super.onStop.
        presenter.broadcastEvents()

        super.onStop()
    }

}
