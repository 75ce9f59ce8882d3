/*
 * Collects a forename and surname, sends them to AddDetailsPresenter, and returns RESULT_OK to the
 * caller once the presenter reports success through gotoCardList. The presenter is attached in
 * onStart and detached in onStop, so its callbacks reach this view only while it is started.
 * createView runs on every start and may prefill the fields through setFirstName and setLastName.
 * The Next button's enabled state is recomputed from EditTextTools.checkMandatoryFields on both
 * input layouts whenever either field changes.
 */
package com.meltatro.student.ui.wallet.cardlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityAddDetailsBinding
import com.meltatro.student.network.interceptor.NoConnectivityException
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.EditTextTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class AddDetailsActivity : AppCompatActivity(), AddDetailView {

    @Inject lateinit var addDetailsPresenter: AddDetailsPresenter

    private lateinit var binding: ActivityAddDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).walletComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityAddDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(R.string.add_your_detail_activity_title)

        binding.buttonNameNext.setOnClickListener {
            // The limit applies to the two names combined. For example, 30 + 20 = 50 is rejected,
            // while 30 + 19 = 49 is submitted. Because no single field is at fault, both layouts
            // show the same error.
            if (binding.edittextForename.text.toString().length + binding.edittextSurname.text.toString().length > 49) {
                binding.inputlayoutForename.error =  getString(R.string.error_message_name_length)
                binding.inputlayoutSurname.error = getString(R.string.error_message_name_length)
            }else {
                submitData()
            }
        }

        for (text in arrayOf(binding.edittextForename, binding.edittextSurname)) {
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Any edit to either field clears the length error, so the message from a
                    // rejected Next press disappears as soon as the user starts correcting it.
                    binding.inputlayoutForename.error = null
                    binding.inputlayoutSurname.error = null

                    enableNextButton()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // beforeTextChanged still sees the old text, so the check is repeated here,
                    // after the new text has been applied.
                    enableNextButton()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun onStart() {
        super.onStart()

        addDetailsPresenter.onAttach(this)
        // createView runs after onAttach so the presenter already has this view when it starts
        // pushing state.
        addDetailsPresenter.createView()
    }

    override fun onStop() {
        addDetailsPresenter.onDettach()
        super.onStop()
    }

    private fun submitData() {
        addDetailsPresenter.submitDetails(
            binding.edittextForename.text.toString(),
            binding.edittextSurname.text.toString()
        )
    }

    private fun enableNextButton() {
        binding.buttonNameNext.isEnabled = EditTextTools.checkMandatoryFields(
            binding.inputlayoutForename,
            binding.inputlayoutSurname
        )
    }

    override fun gotoCardList() {
        // The Intent carries no extras, so the caller learns only that the details were saved.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun showError(throwable: Throwable) {
        val msgId = when (throwable) {
            is NoConnectivityException -> { R.string.error_no_internet_message }
            else -> R.string.dialog_default_message
        }

        // Retry calls submitData, which re-reads whatever the fields hold when the button is
        // tapped.
        DialogFactory.createRetryDialog(this@AddDetailsActivity,
            msgId,
            { submitData() },
            null
        ).show()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.nameContainer.setVisible(show)
    }

    override fun setFirstName(firstName: String) {
        // setText fires the TextWatchers above, so prefilling also clears errors and re-evaluates
        // the Next button.
        binding.edittextForename.setText(firstName)
    }

    override fun setLastName(lastName: String) {
        binding.edittextSurname.setText(lastName)
    }
}
