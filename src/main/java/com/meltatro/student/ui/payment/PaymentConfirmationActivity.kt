/*
 * Shows the payment confirmation screen in one of two layouts, chosen by the verification method
 * saved in local storage. For manual verification, the payment-data group is shown and its button
 * hands off to the upsell coordinator. Otherwise, the transaction reference from the intent extras
 * is shown, and Continue clicks pass the button's label to the presenter. The presenter is
 * attached in onStart, broadcasts events in onStop and is detached in onDestroy, while both
 * navigators stay attached from onCreate to onDestroy. A back-press callback ends the screen by
 * finishing it or by routing to the profile.
 */
package com.meltatro.student.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityPaymentConfirmationBinding
import com.meltatro.student.ui.upsell.UpsellCoordinator
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class PaymentConfirmationActivity :
    AppCompatActivity(),
    PaymentConfirmationView {

    private lateinit var binding: ActivityPaymentConfirmationBinding

    @Inject
    lateinit var presenter: PaymentConfirmationPresenter

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var upsellCoordinator: UpsellCoordinator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityPaymentConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing this activity as the lifecycle owner ties the callback to this activity's
        // lifecycle, so the dispatcher removes it once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        userNavigator.attachActivity(this)
        passIDNavigator.attachActivity(this)

        // Only the exact string "manual" selects this branch; a missing key or any other value
        // falls through to the payment-reference layout.
        if (localStorage.getString(StorageKey.VERIFICATION_METHOD) == "manual") {
            setToolbar(R.string.mv_verification_payment_success_title)

            with(binding) {
                groupPaymentRefData.visibility = View.GONE
                groupMvPaymentData.visibility = View.VISIBLE
                buttonGoToOffers.setOnClickListener {
                    upsellCoordinator.skipUpsell(false, true)
                }
            }
        } else {
            setToolbar(R.string.payment_confirmation_title)

            with(binding) {
                groupMvPaymentData.visibility = View.GONE
                groupPaymentRefData.visibility = View.VISIBLE

                // Without extras the reference keeps the layout's text; with extras but no
                // "transaction_id", it is set to an empty string.
                intent?.extras?.let {
                    textPaymentReference.text = it.getString("transaction_id", "")
                }

                buttonPaymentConfirmationContinue.setOnClickListener {
                    presenter.onContinueButtonClicked(
                        binding.buttonPaymentConfirmationContinue.text.toString(),
                    )
                }
            }
        }
    }

    override fun showLoading(isShow: Boolean) {
        binding.rlPaymentConfirmationProgressBar.setVisible(isShow)
    }

    override fun showError(isConnectivityException: Boolean) {
        DialogFactory.createRetryDialog(
            this,
            if (isConnectivityException) {
                R.string.error_no_internet_message
            } else {
                R.string.dialog_generic_error
            },
            {
                // Retry repeats the same presenter call as the Continue button, reading the
                // button's current label again.
                presenter.onContinueButtonClicked(
                    binding.buttonPaymentConfirmationContinue.text.toString(),
                )
            },
            null,
        ).show()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view is re-attached and a screen view is registered each
        // time the screen becomes visible again.
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onStop() {
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDettach()
        userNavigator.detachActivity(this)
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    private fun goToUserProfile() {
        router.goToProfile(this)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.submitInteractionOnBackPressed()

                if (this@PaymentConfirmationActivity.isNotFromProfile()) {
                    finish()
                } else {
                    goToUserProfile()
                }

                // The callback disables itself before re-dispatching, so the dispatcher skips it
                // and passes the back press to the next enabled handler or the default behaviour
                // instead of calling this method again.
                isEnabled = false
                this@PaymentConfirmationActivity.onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * A null intent or a missing extra yields false, and in that case back navigation goes to the
     * user profile.
     */
    private fun isNotFromProfile() =
        this.intent != null &&
            this.intent.getBooleanExtra("isNotFromProfile", false)
}
