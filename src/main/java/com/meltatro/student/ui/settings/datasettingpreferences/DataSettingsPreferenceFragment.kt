/*
 * Shows the user's communication consent settings and passes toggle changes to the presenter. Each
 * time the screen starts, it attaches the presenter and requests the profile. The presenter then
 * calls back through DataSettingsPreferenceView to show a spinner, reveal the consent layouts and
 * set each switch. Each switch's listener sends the new value back as a Meltatro comms update or a
 * single-item GDPR consent list. The view binding exists only between onCreateView and
 * onDestroyView, and every view callback depends on it.
 */
package com.meltatro.student.ui.settings.datasettingpreferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.FeatureToggle
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentDataPreferenceBinding
import com.meltatro.student.repos.models.GDPRConsentIndicator
import com.meltatro.student.repos.models.GDPRConsentSeries
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class DataSettingsPreferenceFragment : Fragment(), DataSettingsPreferenceView {

    @Inject
    lateinit var presenter: DataSettingsPreferencePresenter

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var featureToggle: FeatureToggle

    private var _binding: FragmentDataPreferenceBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so presenter callbacks must not
     * arrive outside that window.
     */
    private val binding: FragmentDataPreferenceBinding
        get() = _binding!!

    /**
     * Injection runs before super.onAttach so the presenter, launcher and toggle are set before
     * any lifecycle step uses them.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as App).settingsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDataPreferenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbar(R.string.data_pref_fragment_title)

        // Only the NUS row gets a logo here; the POS row gets its text but keeps the image
        // visibility from its layout.
        binding.fromNus.ivThirdPartyOptIn.setVisible(true)
        binding.fromNus.ivThirdPartyOptIn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.nus_logo
            )
        )
        binding.fromNus.tvThirdPartyOptIn.text = getString(R.string.gdpr_third_party_nus_text)
        binding.fromPosLayout.tvThirdPartyOptIn.text = getString(R.string.gdpr_third_party_pos_text)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as MainActivity).setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The presenter is attached here and detached in onStop, so its callbacks arrive only
        // while the screen is started, and the profile is fetched again on every start.
        presenter.onAttach(this)
        presenter.requestUserProfile()
    }

    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()
        presenter.onDettach()
        super.onStop()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarSettings.setVisible(show)
    }

    override fun showConsentView(show: Boolean) {
        binding.layoutSettingsMeltatroComms.setVisible(show)
        // When the feature is off, the third-party layout is never changed, so it keeps the
        // visibility it already has.
        if (featureToggle.isThirdPartyConsentEnabled) {
            binding.layoutSettingsThirdPartyOptions.setVisible(show)
        }
    }


    override fun setConsentForMeltatroComms(consent: Boolean) {
        // The listener is removed before the programmatic set, so the presenter's stored value is
        // not echoed back as an update; for example, loading true calls no updateMeltatroComms, and
        // only a later user tap does.
        binding.meltatroCommsConsentToggle.setOnCheckedChangeListener(null)
        binding.meltatroCommsConsentToggle.isChecked = consent
        binding.meltatroCommsConsentToggle.setOnCheckedChangeListener { _, checked ->
            presenter.updateMeltatroComms(checked)
        }
    }

    override fun showUpdateError(isConnectivityError: Boolean) {
        // A connectivity failure shows the no-internet message; any other failure shows the
        // generic connection subtitle.
        val subtitle =
            if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        DialogFactory.createNeutralDialog(
            requireContext(),
            layoutInflater,
            R.string.dialog_default_title,
            subtitle,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun setConsentForPOS(consent: Boolean) {
        with(binding.fromPosLayout) {
            // The same detach, set, reattach order as for Meltatro comms keeps the loaded value from
            // being sent back as a consent change.
            scThirdPartyConsentToggle.setOnCheckedChangeListener(null)
            scThirdPartyConsentToggle.isChecked = consent
            scThirdPartyConsentToggle.setOnCheckedChangeListener { _, checked ->
                updateConsent(GDPRConsentSeries.MY_STUDENTS_UNION, checked)
            }
        }
    }

    override fun setConsentForNUS(consent: Boolean) {
        with(binding.fromNus) {
            scThirdPartyConsentToggle.setOnCheckedChangeListener(null)
            scThirdPartyConsentToggle.isChecked = consent
            scThirdPartyConsentToggle.setOnCheckedChangeListener { _, checked ->
                updateConsent(GDPRConsentSeries.NUS, checked)
            }
        }
    }

    private fun updateConsent(contentSeries: GDPRConsentSeries, checked: Boolean) {
        // The indicator is written onto the passed GDPRConsentSeries object itself, not a copy;
        // for example, unchecking NUS sets its indicator to DECLINED and sends listOf(NUS) to the
        // presenter.
        contentSeries.indicator =
            if (checked) GDPRConsentIndicator.ACCEPTED else GDPRConsentIndicator.DECLINED
        presenter.updateGdprConsent(listOf(contentSeries))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view; any later binding access
        // throws.
        _binding = null
    }

    companion object {
        fun newInstance(): Fragment = DataSettingsPreferenceFragment()
    }
}
