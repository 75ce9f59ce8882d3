/*
 * Runs a liveness selfie check through the MJCS customer journey SDK, with a presenter driving the
 * screen through the LivenessView methods. On creation the presenter is asked for a token, and the
 * SDK is initialised; it answers on the main thread. When the presenter hands back a token through setToken,
 * the SDK's journey activity is launched. Journey results arrive through an event listener that is
 * registered with MjcsEventService between onStart and onStop. Completion goes to the presenter,
 * while failure or cancellation leaves the screen. Errors appear in an error layout whose retry
 * and close actions the presenter configures.
 */
package com.meltatro.student.ui.passId

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gbgroup.idscan.bento.enterprice.Credentials
import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.gbgroup.idscan.bento.enterprice.response.data.ResponseVersionInfo
import com.wellenix.mjcs.CustomerJourneyEventListener
import com.wellenix.mjcs.MJCS
import com.wellenix.mjcs.MjcsEventService
import com.wellenix.mjcs.customerJourney.CustomerJourneyActivity
import com.wellenix.mjcs.customerJourney.CustomerJourneyConfig
import com.wellenix.mjcs.customerJourney.CustomerJourneyError
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityLivenessBinding
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import javax.inject.Inject

class LivenessActivity : AppCompatActivity(), LivenessView {
    private lateinit var binding: ActivityLivenessBinding

    @Inject
    lateinit var presenter: LivenessPresenter

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var log: MeltatroLogger

    /**
     * Holds the token last passed to setToken and is stored only after the journey activity has
     * been started with it.
     */
    private var livenessToken: String? = null

    /**
     * Holds the service from the registration callback in onStart and stays null until that
     * callback runs, so the safe calls in onStop do nothing before then.
     */
    private var service: MjcsEventService? = null

    private val customerJourneyEventListener = object : CustomerJourneyEventListener {
        override fun onJourneyCompleted(responseJourney: ResponseJourney) =
            presenter.onLivenessComplete(responseJourney)

        // A failed or cancelled journey simply backs out of this screen, and the error itself is
        // not shown.
        override fun onJourneyFailed(customerJourneyError: CustomerJourneyError) =
            onBackPressedDispatcher.onBackPressed()

        override fun onJourneyCanceled(customerJourneyError: CustomerJourneyError) =
            onBackPressedDispatcher.onBackPressed()

        override fun onServerInfo(info: ResponseVersionInfo) {
            // server version info is not used
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLivenessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(getString(R.string.pass_live_selfie_activity_title))

        // Attaching first gives the presenter a view to report to when getToken below produces a
        // token or an error.
        presenter.onAttach(this)
        passIDNavigator.attachActivity(this)

        presenter.getToken()
        presenter.registerScreenView()

        // The close action on the error layout backs out of the screen, just as a cancelled
        // journey does.
        binding.layoutLivenessError.setCloseOnClickListener { onBackPressedDispatcher.onBackPressed() }

        initPassSDK()
    }

    override fun onStart() {
        super.onStart()
        MjcsEventService.registerService(this) { mjcsEventService ->
            service = mjcsEventService
            service?.setCustomerJourneyEventListener(customerJourneyEventListener)
        }
        // This runs on every start as well as in onCreate, so the presenter is attached again when
        // the activity comes back from being stopped.
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.broadcastEvents()
        presenter.onDettach()
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared before the service is unregistered, so no journey event reaches
        // a stopped activity.
        service?.setCustomerJourneyEventListener(null)
        service?.unregisterService(this)
    }

    private fun initPassSDK() {
        showLoading(true)

        MJCS.init(this, object : MJCS.InitCallback {
            override fun onLoaded() {}

            // An init failure shows the error layout and hides the progress bar, while success
            // leaves the loading state unchanged.
            override fun onError(code: Int, message: String) {
                showError(true)
                showLoading(false)
            }
        })
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarLiveness.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.container.setVisible(show)
    }

    override fun setToken(token: String) {
        // The config always targets the production environment URL, and the presenter's token is
        // its only credential.
        val config = CustomerJourneyConfig.Builder(
            apiUrl = ApiEnvironment.PRODUCTION.gbgUrl,
            credentials = Credentials(token = token)
        ).build()

        val intent = Intent(this, CustomerJourneyActivity::class.java)
        intent.putExtra(CustomerJourneyActivity.EXTRA_CONFIG, config)
        startActivity(intent)

        livenessToken = token
    }

    override fun showError(show: Boolean) {
        binding.layoutLivenessError.setVisible(show)
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        val message = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }

        binding.layoutLivenessError.setMessage(message)
    }


    /**
     * The listener is set on the whole error layout and replaces any earlier one, so the most
     * recent step is the one retried.
     */
    override fun setErrorRetryButton(step: String) {
        binding.layoutLivenessError.setOnClickListener {
            // a blank step retries the token request, otherwise the given pass step is retried
            if (step.isBlank()) {
                presenter.getToken()
            } else {
                presenter.patchOnPass(step)
            }
        }
    }

    override fun showCloseButtonOnError() {
        // Swaps the retry button for the close button, whose listener from onCreate backs out of
        // the screen.
        binding.layoutLivenessError.setButtonVisible(false)
        binding.layoutLivenessError.setCloseVisible(true)
    }
}
