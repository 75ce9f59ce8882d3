/*
 * Lets the user accept or decline sharing data with four third parties, one toggle row each, and
 * sends those choices on. Each row gets its logo and text when the activity is created, and the
 * presenter can later set the toggles through the setConsentFor methods, for example after the
 * profile request made in onStart. Pressing the button turns the toggle states into a list of
 * GDPRConsentSeries for the presenter. A successful update leads the navigator to account
 * creation. The presenter and navigator are attached in onStart and released in onDestroy.
 */
package com.meltatro.student.ui.onboarding.datapref

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityDataPreferencesBinding
import com.meltatro.student.repos.models.GDPRConsentIndicator
import com.meltatro.student.repos.models.GDPRConsentSeries
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.GdprStringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class DataPreferencesActivity : AppCompatActivity(), DataPreferenceView {

    @Inject
    lateinit var navigator: OnboardingNavigator
    @Inject
    lateinit var presenter: DataPreferencePresenter
    @Inject
    lateinit var gdprStringTools: GdprStringTools
    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher
    private lateinit var binding: ActivityDataPreferencesBinding

    /**
     * Enabled from the start, so every back press first notifies the presenter and sets the exit
     * animation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // Disabling itself before re-dispatching makes the dispatcher fall through to the
            // default back handling; otherwise this callback would be called again and loop.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDataPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setThirdPartyGDPRText()
        binding.btnDataPreference.setOnClickListener { updateConsent() }
    }

    private fun setThirdPartyGDPRText() {
        with(binding.scFromGrb) {
            ivThirdPartyOptIn.setVisible(true)
            ivThirdPartyOptIn.setImageDrawable(ContextCompat.getDrawable(this@DataPreferencesActivity, R.drawable.grb_logo))
            tvThirdPartyOptIn.text = getString(R.string.gdpr_third_party_grb_text)
        }

        with(binding.scFromNus) {
            ivThirdPartyOptIn.setVisible(true)
            ivThirdPartyOptIn.setImageDrawable(ContextCompat.getDrawable(this@DataPreferencesActivity, R.drawable.nus_logo))
            tvThirdPartyOptIn.text = getString(R.string.gdpr_third_party_nus_text)
        }

        with(binding.scFromTj) {
            ivThirdPartyOptIn.setVisible(true)
            ivThirdPartyOptIn.setImageDrawable(ContextCompat.getDrawable(this@DataPreferencesActivity, R.drawable.tj_logo))
            // Makes any links in the text from gdprStringTools clickable; only this row sets a
            // movement method.
            tvThirdPartyOptIn.movementMethod = LinkMovementMethod.getInstance()
            tvThirdPartyOptIn.text = gdprStringTools.getTargetJobsTermsOfService(this@DataPreferencesActivity)
        }

        // This row gets only its text, so its image stays as the layout defines it.
        binding.scFromPos.tvThirdPartyOptIn.text = getString(R.string.gdpr_third_party_pos_text)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the screen view is registered and the
        // profile requested each time, not only once.
        presenter.onAttach(this)
        navigator.attachActivity(this)
        presenter.registerScreenView()
        presenter.requestUserProfile()
    }

    /**
     * Always sends all four series in a fixed order, whatever was changed; with only the TJ toggle
     * checked the list is MY_STUDENTS_UNION DECLINED, TARGET_JOBS ACCEPTED, NUS DECLINED, GRB
     * DECLINED.
     */
    private fun updateConsent() {
        val gdprConsentList = arrayListOf<GDPRConsentSeries>()
        gdprConsentList.add(
                setConsentSeriesIndicator(
                        GDPRConsentSeries.MY_STUDENTS_UNION,
                        binding.scFromPos.scThirdPartyConsentToggle.isChecked
                )
        )
        gdprConsentList.add(
                setConsentSeriesIndicator(
                        GDPRConsentSeries.TARGET_JOBS,
                        binding.scFromTj.scThirdPartyConsentToggle.isChecked
                )
        )
        gdprConsentList.add(
                setConsentSeriesIndicator(
                        GDPRConsentSeries.NUS,
                        binding.scFromNus.scThirdPartyConsentToggle.isChecked
                )
        )
        gdprConsentList.add(
                setConsentSeriesIndicator(
                        GDPRConsentSeries.GRB,
                        binding.scFromGrb.scThirdPartyConsentToggle.isChecked
                )
        )
        presenter.updateGdprConsent(gdprConsentList)
    }

    /**
     * Sets the indicator on the given series object itself and returns that same reference, so the
     * list holds those objects.
     */
    private fun setConsentSeriesIndicator(
            mGdprConsentSeries: GDPRConsentSeries,
            isChecked: Boolean
    ): GDPRConsentSeries {
        mGdprConsentSeries.indicator = if (isChecked) GDPRConsentIndicator.ACCEPTED else GDPRConsentIndicator.DECLINED
        return mGdprConsentSeries
    }

    override fun onDataPrefSuccess() {
        navigator.showCreateAccount()
    }

    override fun showLoading(show: Boolean) {
        binding.pbDataPref.setVisible(show)
    }

    /**
     * Setting isChecked from code lets the presenter show stored consent; the user can still
     * change it before pressing the button.
     */
    override fun setConsentForPOS(consent: Boolean) {
        binding.scFromPos.scThirdPartyConsentToggle.isChecked = consent
    }

    override fun setConsentForNUS(consent: Boolean) {
        binding.scFromNus.scThirdPartyConsentToggle.isChecked = consent
    }

    override fun setConsentForTJ(consent: Boolean) {
        binding.scFromTj.scThirdPartyConsentToggle.isChecked = consent
    }

    override fun setConsentForGRB(consent: Boolean) {
        binding.scFromGrb.scThirdPartyConsentToggle.isChecked = consent
    }

    override fun showUpdateError(isConnectivityError: Boolean) {
        // Chooses the no-internet message for connectivity failures and the general connection
        // message for any other failure.
        val content = if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        DialogFactory.createNeutralDialog(
                this,
                layoutInflater,
                R.string.dialog_default_title,
                content,
                R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached, before onDettach releases
        // it.
        presenter.broadcastEvents()
        presenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }
}
