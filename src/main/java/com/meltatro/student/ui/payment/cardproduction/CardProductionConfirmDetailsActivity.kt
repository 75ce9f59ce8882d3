/*
 * Shows the first name, surname, date of birth and profile image for the user to confirm, with an
 * injected presenter and navigator doing the work. Injection runs first in onCreate, then the
 * layout, toolbar and back handling are set up, loadValues runs and the navigator is attached. The
 * presenter is attached in onStart, and in onStop it broadcasts events before being detached. The
 * navigator is detached in onDestroy. The presenter fills the fields through the
 * ConfirmDetailsView setters and reports state through showLoading and showGenericErrorMsg.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.BuyCardNavigator
import com.meltatro.student.databinding.ActivityCardProductionConfirmDetailsBinding
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.extensions.changeDateFormat
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class CardProductionConfirmDetailsActivity : AppCompatActivity(), ConfirmDetailsView {

    private lateinit var binding: ActivityCardProductionConfirmDetailsBinding

    @Inject
    lateinit var logger: MeltatroLogger

    @Inject
    lateinit var navigator:BuyCardNavigator



    @Inject
    lateinit var presenter: CardProductionConfirmDetailsPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).paymentComponent.inject(this)
        binding = ActivityCardProductionConfirmDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.card_production_confirm_details_activity_title)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        presenter.loadValues()
        navigator.attachActivity(this)


        loadUi()
    }

    override fun onStart() {
        super.onStart()

        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onStop() {
        super.onStop()
        presenter.broadcastEvents()
        presenter.onDettach()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

    private fun loadUi (){
        binding.confirmDetailsContinue.setOnClickListener{
            // User details are updated before the continue step runs, and the button caption is
            // passed along with the press.
            presenter.updateUserDetails()
            presenter.onNextPressed(getString(R.string.button_caption_continue))
        }

        binding.confirmDetailsEdit.setOnClickListener {
            presenter.onEditPressed(getString(R.string.card_production_confirm_details_edit))
        }

    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The presenter is told first and the exit animation is set. The callback then
            // disables itself, so the re-dispatched back press goes to the default handling and
            // does not loop back here.
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    override fun setSurname(surname: String){
        binding.confirmDetailsSurnameValue.text = surname
    }

    override fun setDateOfBirth(dateOfBirth: String) {
        // The raw date is reformatted with changeDateFormat before it is displayed.
        binding.confirmDetailsDateOfBirthValue.text = changeDateFormat(dateOfBirth)
    }

    override fun setProfileImage(image: String) {
        // Decodes the string form of the image into a bitmap for the view.
        val bitmap = StringTools.stringToBitmap(image)
        binding.confirmDetailsProfilePicture.setImageBitmap(bitmap)
    }

    override fun setFirstName(name: String){
        binding.confirmDetailsFirstNameValue.text = name
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarConfirmDetails.setVisible(show)
    }

    override fun showGenericErrorMsg(isConnectivityError: Boolean) {
        // Connectivity failures get the no-internet message, and all other failures get the
        // generic error. The lambda passed does nothing.
        val dialog = DialogFactory.createRetryDialog(
            this,
            if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_generic_error,
            {},
            null
        )
        dialog.show()
    }
}
