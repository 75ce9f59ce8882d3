/*
 * Shows the settings screen inside MainActivity and forwards user actions to an injected
 * SettingsPresenter, which answers through the SettingsView callbacks. The presenter is attached
 * and every click listener is bound in onStart, and the presenter is detached in onStop, so the
 * view callbacks only arrive while the fragment is started. A user-profile request fills in the
 * email and deletion-request state, which the delete-account row later passes to
 * AccountDeletionActivity. The fingerprint toggle and both confirmation dialogs write through the
 * presenter, and some paths leave the session through Router.goToLoggedOut.
 */
package com.meltatro.student.ui.settings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.BuildConfig
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.FragmentSettingsBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.notifications.NotificationsIntroActivity
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionActivity
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferenceFragment
import com.meltatro.student.ui.settings.debug.DebugMenuFragment
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.FingerprintHelper
import com.meltatro.student.utils.helper.NotificationHelper
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class SettingsFragment : Fragment(), SettingsView {

    companion object {
        /**
         * Argument key whose presence is removed both from this fragment's arguments and from the
         * activity's intent extras once the view exists.
         */
        const val SHOW_NOTIFICATION = "show_notification"
        fun newInstance(bundle: Bundle?) = SettingsFragment().apply { arguments = bundle }
    }

    @Inject
    lateinit var presenter: SettingsPresenter
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    /**
     * Filled by userProfileSuccess. If the row is tapped before the profile arrives, the intent
     * carries no email or date and isDeleteRequest stays false.
     */
    private var emailId: String? = null
    private var isDeleteRequest: Boolean = false
    private var deleteRequestDate: String? = null

    override fun onAttach(context: Context) {
        (requireActivity().application as App).settingsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume the notification flag so it is not handled again
        arguments?.let {
            if (it.containsKey(SHOW_NOTIFICATION)) {
                it.remove(SHOW_NOTIFICATION)
            }
            (requireActivity() as MainActivity).resetIntentExtras(SHOW_NOTIFICATION)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop pairs each start with one stop, so every call
        // that follows reaches an attached presenter.
        presenter.onAttach(this)
        presenter.registerScreenView()
        presenter.onViewCreated(false)
        (requireActivity() as MainActivity).setToolbar(R.string.toolbar_settings)
        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as MainActivity).setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        presenter.requestUserProfile()
        presenter.onViewLoaded(NotificationHelper.isNotificationEnabled(requireContext()))
        binding.tvVersion.text = getString(R.string.settings_version, BuildConfig.VERSION_NAME)
        // All listeners are assigned again on every onStart, and each assignment replaces the
        // previous one on the same view.
        binding.clEmailPreferences.setOnClickListener {
            startFragment(DataSettingsPreferenceFragment.newInstance())
        }
        binding.clNotifications.setOnClickListener {
            presenter.onNotificationClick(NotificationHelper.isNotificationEnabled(requireContext()))
        }
        binding.clSettingsLogout.setOnClickListener {
            showLogoutDialog()
        }
        binding.clHelp.setOnClickListener {
            inAppWebLauncher.openUrl(requireActivity() as Activity, Uri.parse("https://help.appvendor.example"))
        }
        binding.clReferAFriend.setOnClickListener {
            val intent = Intent(requireContext(), ReferAFriendActivity::class.java)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }

        binding.clTermsAndConditions.setOnClickListener {
            inAppWebLauncher.openUrl(requireActivity() as Activity, Uri.parse("https://appvendor.example/terms"))
        }

        binding.clPrivacyPolicy.setOnClickListener {
            inAppWebLauncher.openUrl(requireActivity() as Activity, Uri.parse("https://appvendor.example/privacy-policy"))
        }

        binding.clDeleteAccount.setOnClickListener {
            val intent = Intent(requireContext(), AccountDeletionActivity::class.java)
            // Only non-null values become extras, while the boolean is always added.
            emailId?.let { intent.putExtra("email_id", it) }
            intent.putExtra("isDeleteRequest",isDeleteRequest)
            deleteRequestDate?.let { intent.putExtra("deleteRequestDate", it) }
            startActivity(intent)

            requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }

        loadFingerPrintUI()
    }

    /**
     * On devices without fingerprint support the row is hidden and the stored preference is forced
     * off, so a value saved earlier cannot stay enabled.
     */
    private fun loadFingerPrintUI() {
        if (FingerprintHelper.isFingerprintAuthAvailable(requireContext())) {
            binding.clEnableFingerprint.setVisible(true)
            // The current stored value is set here before the listener below is registered in this
            // call.
            setFingerprintToggleValue(presenter.isFingerprintEnabled())
            binding.scFingerprint.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // When no user data is stored, turning the switch on does not save anything
                    // directly and asks for confirmation first.
                    if (presenter.isUserDataEmpty()) {
                        showFingerprintDialog()
                    } else {
                        presenter.storeFingerprintEnabled(true,getString(R.string.settings_fingerprint_label_text))
                    }
                } else {
                    presenter.storeFingerprintEnabled(false,getString(R.string.settings_fingerprint_label_text))
                }
            }
        } else {
            binding.clEnableFingerprint.setVisible(false)
            presenter.storeFingerprintEnabled(false,getString(R.string.settings_fingerprint_label_text))
        }
    }

    private fun setFingerprintToggleValue(value: Boolean) {
        binding.scFingerprint.isChecked = value
    }

    private fun showFingerprintDialog() {
        // The positive action saves the preference and then routes to the logged-out screen. The
        // negative action and the cancel listener both turn the switch back off, which fires the
        // checked listener with false and stores the disabled state.
        val dialog: Dialog = DialogFactory.createDialogWithTwoButtons(
            requireContext(),
            layoutInflater,
            R.string.settings_fingerprint_dialog_title,
            R.string.settings_fingerprint_dialog_msg,
            R.string.settings_logout_positive_button_text,
            R.string.dialog_default_negative_button_text,
            {
                presenter.storeFingerprintEnabled(true, getString(R.string.settings_fingerprint_label_text))
                router.goToLoggedOut(requireActivity(), false)
            },
            { setFingerprintToggleValue(false) }
        )
        dialog.setOnCancelListener {
            setFingerprintToggleValue(false)
        }

        dialog.show()
    }

    private fun showLogoutDialog() {
        DialogFactory.createDialog(
            requireContext(),
            layoutInflater,
            R.string.settings_logout_dialog_title,
            R.string.settings_logout_dialog_message,
            R.string.settings_logout_positive_button_text,
            {
                router.goToLoggedOut(requireActivity(), false)
            }
        ).show()
    }

    private fun startFragment(fragment: Fragment) {
        // The four animations are enter, exit, pop-enter and pop-exit. The replaced fragment
        // returns on back because of addToBackStack, and commitAllowingStateLoss lets the commit
        // go through after the activity's state has been saved, at the cost of that transaction
        // possibly being lost on restore.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.main_fragment_container, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun showLoading(show: Boolean) {
        binding.pbSetting.setVisible(show)
    }

    /**
     * Caches the profile values for the delete-account row and changes its label to recover when a
     * deletion is already requested.
     */
    override fun userProfileSuccess(emailId: String, isDeleteRequest: Boolean, deleteRequestDate: String?) {
        this.isDeleteRequest = isDeleteRequest
        this.deleteRequestDate = deleteRequestDate
        this.emailId = emailId
        binding.tvDeleteAccount.text = getString(if (isDeleteRequest) R.string.text_recover_account else R.string.text_delete_account)
    }

    override fun userProfileFailure(isConnectivityError: Boolean) {
        // A connectivity error shows the no-internet text. Any other failure shows the generic
        // connection text.
        val errorMessage =
            if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        // Dismissing the error triggers a back press, so the screen closes instead of showing with
        // incomplete profile data.
        DialogFactory.createDialog(requireContext(), layoutInflater, R.string.dialog_default_title, errorMessage, R.string.dialog_default_neutral_button_text, { (requireActivity() as MainActivity).onBackPressedDispatcher.onBackPressed() }).show()
    }

    override fun showDebugView(show: Boolean) {
        binding.clDebugMenu.setVisible(show)
    }

    /**
     * Called by the presenter, presumably together with showDebugView(true), so the debug row only
     * opens DebugMenuFragment once the presenter enables it.
     */
    override fun setDebugViewListener() {
        binding.clDebugMenu.setOnClickListener {
            startFragment(DebugMenuFragment())
        }
    }

    override fun setNotificationToggle(enabled: Boolean) {
        // Assigning isChecked sets only the switch state; no listener is registered for this
        // switch in this fragment.
        binding.scNotifications.isChecked = enabled
    }

    override fun showDeviceSettings() {
        NotificationHelper.showDeviceSettingsPage(requireContext())
    }

    override fun showNotificationsIntro() {
        val intent = Intent(requireContext(), NotificationsIntroActivity::class.java)
        startActivity(intent)
    }

    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()
        presenter.onDettach()
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view while it sits on the back stack, so the binding is
        // cleared to drop references to the destroyed views.
        _binding = null
    }
}
