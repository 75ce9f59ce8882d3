/*
 * Lets a user either request deletion of their account with a feedback reason or, when opened for
 * an account already pending deletion, recover it. The intent extras read in onCreate fix the
 * mode, and that mode decides which views show, the toolbar title and what the main button does.
 * Listeners on the radio group and the free-text field recompute whether that button is enabled.
 * The presenter is attached in onStart and detached in onStop, and in between it logs events and
 * runs the delete or recovery request. It answers through the view callbacks for loading, success
 * and error, and both success paths leave the screen through the back dispatcher.
 */
package com.meltatro.student.ui.settings.accountdeletion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityDeleteAccountBinding
import com.meltatro.student.network.models.DeleteAccountRequest
import com.meltatro.student.utils.extensions.changeDateFormat
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class AccountDeletionActivity : AppCompatActivity(), AccountDeletionView {

    @Inject
    lateinit var accountDeletionPresenter: AccountDeletionPresenter

    private lateinit var binding: ActivityDeleteAccountBinding

    private var email: String? = null

    private var isDeleteRequest = false

    private var deleteRequestDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).settingsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing the activity as lifecycle owner ties the callback's registration to this
        // screen's lifecycle. The property is declared further down, but property initializers run
        // at construction, so it is already set here.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        intent?.extras?.let {
            email = it.getString("email_id")
            // True means the account is already pending deletion, and the screen switches to
            // recovery mode.
            isDeleteRequest = it.getBoolean("isDeleteRequest", false)
            deleteRequestDate = it.getString("deleteRequestDate", null)
        }

        binding.apply {
            tvRecoveryDesc.setVisible(isDeleteRequest)
            svDeleteAccount.setVisible(!isDeleteRequest)

            // In recovery mode the feedback form is hidden and only the message with the
            // reformatted request date is shown.
            if (isDeleteRequest) {
                setToolbar(R.string.text_recover_account)
                btnDelete.text = getString(R.string.btn_recover)
                tvRecoveryDesc.text =
                    String.format(
                        getString(R.string.text_recover_message),
                        deleteRequestDate?.let { changeDateFormat(it) }
                    )
            } else {
                setToolbar(R.string.text_delete_account)
            }
        }
        setListeners()
        // This runs once after the listeners are set so the first state is right: enabled at once
        // in recovery mode, disabled in delete mode until a reason is chosen.
        enableDeleteButton()
    }

    private fun setListeners() {
        binding.apply {

            rgDeleteFeedback.setOnCheckedChangeListener { _, _ ->
                // To disable the button when no option is selected and enable if any option selected.
                enableDeleteButton()
            }

            // This only shows or hides the free-text field. Its text stays when another option is
            // picked, but enableDeleteButton ignores it unless "Other" is checked.
            rbOther.setOnCheckedChangeListener { _, isChecked ->
                etOtherReason.setVisible(isChecked)
                tvFbOtherCount.setVisible(isChecked)
            }

            etOtherReason.addTextChangedListener(object : TextWatcher {

                // The counter uses the trimmed length, so "  hi " shows a count of 2.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // To update the character count.
                    tvFbOtherCount.text =
                        String.format(getString(R.string.slash250), s?.trim()?.length)
                    // To enable the button only when EditText is not empty.
                    enableDeleteButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            btnCancel.setOnClickListener {
                accountDeletionPresenter.logEventOnCancelTap(isDeleteRequest)
                onBackPressedDispatcher.onBackPressed()
            }

            // In recovery mode the request is sent at once. In delete mode a confirmation dialog
            // comes first. The tap is logged with the current button label in both cases.
            btnDelete.setOnClickListener {
                if (isDeleteRequest) {
                    accountDeletionPresenter.recoveryAccountService(getRecoveryAccountBody())
                } else {
                    showDeleteAccountDialog()
                }
                accountDeletionPresenter.logEventOnDeleteRecoverTap(
                    isDeleteRequest,
                    btnDelete.text.toString()
                )
            }
        }
    }

    override fun onStart() {
        // Attaching before super.onStart and detaching after super.onStop keeps the presenter
        // linked to the view for the whole visible period.
        accountDeletionPresenter.onAttach(this)
        accountDeletionPresenter.registerScreenView(isDeleteRequest)
        super.onStart()
        enableToolbarBackNavigationIcon()
        binding.toolbar.root.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onStop() {
        disableToolbarBackNavigationIcon()
        super.onStop()
        accountDeletionPresenter.onDettach()
    }

    // Callback to handle back button press.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The first back press logs and sets the exit animation. It then disables itself and
        // dispatches again so the default back handling finishes the activity. Without isEnabled =
        // false, that second dispatch would come back into this handler.
        override fun handleOnBackPressed() {
            accountDeletionPresenter.onBackPressed(isDeleteRequest)
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // Disable the callback to fall back to the default back button behaviour.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun enableDeleteButton() {
        binding.apply {
            // The button is enabled when any option other than "Other" is checked, when "Other" is
            // checked and its trimmed text is not blank, or always in recovery mode. For example,
            // "Other" with only spaces leaves it disabled.
            btnDelete.isEnabled = (rgDeleteFeedback.checkedRadioButtonId != -1 &&
                    !rbOther.isChecked) ||
                    (rgDeleteFeedback.checkedRadioButtonId != -1 &&
                            rbOther.isChecked &&
                            etOtherReason.text.toString().trim().isNotEmpty()) ||
                    (isDeleteRequest)
        }
    }

    private fun showDeleteAccountDialog() {
        DialogFactory.createDialogWithTwoButtons(
            this@AccountDeletionActivity,
            LayoutInflater.from(this).inflate(R.layout.dialog_meltatro, null),
            R.string.text_delete_account,
            R.string.dialog_account_deletion_message,
            R.string.text_delete_account,
            R.string.dialog_account_deletion_negative_button,
            getString(R.string.text_account_deletion),
            { _ ->
                accountDeletionPresenter.deleteAccountService(getDeleteAccountBody())
            },
            null
        ).show()
    }

    /**
     * The dialog cannot be cancelled, so the user has to press its button, whose action leaves the
     * screen after recovery.
     */
    private fun showRecoveryAccountDialog() {
        DialogFactory.createNeutralDialog(
            this@AccountDeletionActivity,
            layoutInflater,
            R.string.text_recover_account,
            R.string.dialog_account_recovery_message,
            R.string.dialog_default_neutral_button_text
        ) {
            onBackPressedDispatcher.onBackPressed()
        }.apply {
            setCancelable(false)
            show()
        }
    }

    private fun getDeleteAccountBody(): DeleteAccountRequest {
        // The email comes from the intent extras and the reason comes from getReason.
        return DeleteAccountRequest(getString(R.string.text_android), email, getReason())
    }

    private fun getRecoveryAccountBody(): DeleteAccountRequest {
        // The recovery body carries only the email, with no platform and no reason.
        return DeleteAccountRequest(null, email, null)
    }

    /**
     * This needs a checked option, which the button's enabled rule ensures in delete mode. It
     * detects "Other" by comparing label text, not by view id.
     */
    private fun getReason(): String {
        binding.apply {
            val selectedOption = rgDeleteFeedback.findViewById<RadioButton>(
                rgDeleteFeedback.checkedRadioButtonId
            )
            return if (selectedOption.text.toString() ==
                getString(R.string.account_deletion_reason_other)
            ) {
                etOtherReason.text?.trim().toString()
            } else {
                selectedOption.text.trim().toString()
            }
        }
    }

    override fun showLoading(show: Boolean) {
        binding.pbDeleteAcc.setVisible(show)
    }

    override fun onDeleteSuccess() {
        // Leaving through the dispatcher also runs the back callback, so its presenter call and
        // animation happen after a deletion too.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRecoverySuccess() {
        showRecoveryAccountDialog()
    }

    override fun showErrorMessage(isConnectivityError: Boolean) {
        // No button action is passed, so the dialog only dismisses and the user stays on the form
        // to retry.
        DialogFactory.createNeutralDialog(
            this@AccountDeletionActivity,
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_default_message,
            R.string.dialog_default_neutral_button_text
        ).show()
    }
}
