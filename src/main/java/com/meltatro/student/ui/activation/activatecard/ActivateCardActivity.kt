/*
 * Lets the user type a card number and submit it for activation through the presenter. A text
 * watcher formats the input as it is typed, as six digits followed by blocks of four, and enables
 * submit only at full length. The submit button, the keyboard action and the retry dialog all send
 * the same field text, passed through removeEmptySpaces. The presenter answers through the loading
 * and error dialog callbacks.
 */
package com.meltatro.student.ui.activation.activatecard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityActivateCardBinding
import com.meltatro.student.utils.extensions.removeEmptySpaces
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class ActivateCardActivity : AppCompatActivity(), ActivateCardView {

    private lateinit var binding: ActivityActivateCardBinding

    @Inject
    lateinit var presenter: ActivateCardPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: UserNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityActivateCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is attached here and detached in onDestroy, so it can call back into the
        // view for the whole life of the activity.
        presenter.onAttach(this)
        navigator.attachActivity(this)
        loadUi()
        setToolbar(R.string.activate_add_card_no_title)
    }

    private fun loadUi() {
        binding.submit.setOnClickListener {
            presenter.activateCard(binding.cardNumber.text.toString().removeEmptySpaces())
        }

        binding.cardNumber.setOnEditorActionListener { _, _, _ ->
            presenter.activateCard(binding.cardNumber.text.toString().removeEmptySpaces())
            // Returning true consumes every editor action, so any keyboard action key triggers
            // activation.
            true
        }

        binding.cardNumber.addTextChangedListener(object : TextWatcher {

            // onTextChanged sets this before afterTextChanged runs, telling it whether the latest
            // edit removed characters.
            private var isDelete = false

            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                val textLength = text.length
                val stringBuilder = StringBuilder()
                stringBuilder.append(text)

                // Groups the card number as six digits followed by blocks of four
                if ((textLength == 7) || (textLength > 7 && (textLength - 7) % 5 == 0)) {
                    // Lengths 7, 12, 17 and 22 are separator positions. Typing the seventh digit
                    // of "1234567" inserts a space before it, giving "123456 7". Deleting back to
                    // "123456 " drops the trailing space instead.
                    if (isDelete) {
                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    } else {
                        stringBuilder.insert(stringBuilder.length - 1, " ")
                    }
                    // setText fires the watcher again, but the new length is one more or one less
                    // than a trigger length, so no further reformat happens. The cursor is then
                    // moved to the end.
                    binding.cardNumber.setText(stringBuilder)
                    binding.cardNumber.setSelection(binding.cardNumber.text.length)
                }

                // Submit is enabled only at 21 characters: 18 digits plus the three spaces
                // inserted after digits 6, 10 and 14.
                binding.submit.isEnabled = binding.cardNumber.text.length == CARD_NUMBER_LENGTH + 3
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                position: Int,
                length: Int,
                afterLength: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                position: Int,
                length: Int,
                afterLength: Int
            ) {
                // length is the count of characters being replaced, so any nonzero value means
                // this edit removed text.
                isDelete = length != 0
            }
        })
        
        binding.cancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        presenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progress.setVisible(show)
    }

    override fun showInputError() {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.activate_card_input_error,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun showGenericError(isConnectivityException: Boolean) {
        val errorMessageRes = if (isConnectivityException) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }

        DialogFactory.createRetryDialog(
            this,
            errorMessageRes,
            {
                // Retry rereads the field, so it submits whatever the user has in the field at the
                // moment retry is tapped.
                presenter.activateCard(binding.cardNumber.text.toString().removeEmptySpaces())
            },
            null
        ).show()
    }

    override fun showNotYourCardError() {
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.activate_card_not_your_card,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        const val CARD_NUMBER_LENGTH = 18
    }
}
