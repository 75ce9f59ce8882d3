/*
 * Collects the cardholder's forename, surname and date of birth for card production. Values are
 * prefilled from the stored card production details or from a user profile fetched through the
 * presenter. onCreate loads the stored data, asks the presenter for the profile, then sets up the
 * card image, the date picker bounds and the listeners. The presenter then calls back
 * setLocalData, setFirstName, setSurname or prePopulateDateOfBirth. On Next, the combined name
 * length is checked before the entered values go to the presenter. The presenter is attached in
 * onStart and detached in onDestroy.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityCardProductionUserDetailsBinding
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.base.BaseView
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.EditTextTools
import java.util.Calendar
import javax.inject.Inject

class CardProductionNameActivity : AppCompatActivity(), CardProductionNameView, TextWatcher {

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var cardProductionPresenter: CardProductionNamePresenter

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    @Inject
    lateinit var router: Router

    private lateinit var binding: ActivityCardProductionUserDetailsBinding

    private lateinit var cardProductionLocalData: CardProductionLocalData

    private val maxAge = 100

    private val minAge = 16

    /**
     * The callback disables itself before dispatching back again, so the dispatcher falls through
     * to the default back handling instead of calling this callback a second time.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            cardProductionPresenter.submitInteractionOnBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as App).paymentComponent.inject(this)
        binding = ActivityCardProductionUserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.card_production_name_activity_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // This must run before retrieveUserProfile and initViews, since both read the lateinit
        // cardProductionLocalData.
        loadLocalData()
        cardProductionPresenter.retrieveUserProfile(cardProductionLocalData)

        val dobLabelFocusedColor = ContextCompat.getColor(this, R.color.menu_item_selected)
        val dobLabelNotFocusedColor = ContextCompat.getColor(this, R.color.app_base_grey_3)

        initViews()
        setDateOfBirth(dobLabelFocusedColor, dobLabelNotFocusedColor)
        setListeners(dobLabelNotFocusedColor)

        navigator.attachActivity(this)
    }

    private fun setDateOfBirth(dobLabelFocusedColor: Int, dobLabelNotFocusedColor: Int) {
        // Selectable birth dates lie between maxAge and minAge years ago
        val calendar = Calendar.getInstance()
        // The calendar moves back maxAge years for the earliest date, then forward maxAge - minAge
        // (84) years, so the latest date is minAge years before today.
        calendar.add(Calendar.YEAR, -maxAge)
        binding.dobPicker.minDate = calendar.time.time

        calendar.add(Calendar.YEAR, maxAge - minAge)
        binding.dobPicker.maxDate = calendar.time.time

        binding.dobPicker.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSoftKeyboard()
                binding.dobLabel.setTextColor(dobLabelFocusedColor)
            } else {
                binding.dobLabel.setTextColor(dobLabelNotFocusedColor)
            }
        }

        // The calendar still holds the latest allowed date, so the picker opens on the date
        // exactly minAge years ago.
        binding.dobPicker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _, _, _, _ ->
            binding.dobLabel.setTextColor(dobLabelFocusedColor)
            // Each picked date re-runs the mandatory field check and takes focus away from both
            // name fields.
            enableNextButton()
            binding.edittextSurname.clearFocus()
            binding.edittextForename.clearFocus()
        }
    }

    private fun setListeners(dobLabelNotFocusedColor: Int) {
        binding.edittextForename.addTextChangedListener(this)
        binding.edittextSurname.addTextChangedListener(this)

        // These listeners ignore hasFocus, so gaining or losing focus on either name field resets
        // the date label to the unfocused colour.
        binding.edittextForename.setOnFocusChangeListener { _, _ ->
            binding.dobLabel.setTextColor(dobLabelNotFocusedColor)
        }
        binding.edittextSurname.setOnFocusChangeListener { _, _ ->
            binding.dobLabel.setTextColor(dobLabelNotFocusedColor)
        }

        binding.buttonNameNext.setOnClickListener {
            val forename = binding.edittextForename.text.toString()
            val surname = binding.edittextSurname.text.toString()

            // The limit is on the combined length. For example, 25 + 25 = 50 characters shows the
            // error on both layouts and stays on this screen, while 24 + 25 = 49 proceeds.
            // onTextChanged clears the errors on the next edit.
            if (forename.length + surname.length > 49) {

                binding.inputlayoutForename.error = getString(R.string.error_message_name_length)
                binding.inputlayoutSurname.error = getString(R.string.error_message_name_length)

            } else {
                callSelfieActivity()
            }
        }
    }

    private fun loadLocalData() {
        cardProductionLocalData = cardProductionStore.getCardProductionDetails()
    }

    private fun initViews() {
        // GOLD and RED get their own images; any other value, including an unknown one, shows the
        // black card.
        when (cardProductionLocalData.color) {
            "GOLD" ->
                binding.ivCardUserDetail.setImageResource(R.drawable.pro_card_example_gold)
            "RED" ->
                binding.ivCardUserDetail.setImageResource(R.drawable.apprentince_card)
            else ->
                binding.ivCardUserDetail.setImageResource(R.drawable.smart_card_example_black)
        }
    }

    /**
     * A date part that is not a number raises NumberFormatException, which is reported through
     * registerCrash and leaves the picker on its initial date. Next is then re-checked against the
     * filled names.
     */
    override fun setLocalData() {
        binding.edittextForename.setText(cardProductionLocalData.firstName)
        binding.edittextSurname.setText(cardProductionLocalData.lastName)

        try {
            updateDateOfBirth(cardProductionLocalData.dateOfBirth)
        } catch (nfe: NumberFormatException) {
            cardProductionPresenter.registerCrash()
        }

        enableNextButton()
    }

    private fun updateDateOfBirth(dateOfBirth: String) {
        val dob = splitDateOfBirth(dateOfBirth)

        val year = dob[0]
        val month = dob[1]
        val day = dob[2]

        // The stored month is 1-based while DatePicker months are 0-based, so a middle part of 03
        // sets month index 2.
        binding.dobPicker.updateDate(year.toInt(), month.toInt() - 1, day.toInt())
    }

    /**
     * Unlike setLocalData, any parse exception here reaches the caller.
     */
    override fun prePopulateDateOfBirth(dateOfBirth: String) {
        updateDateOfBirth(dateOfBirth)
    }

    /**
     * The check runs on every text change and on every date change, so the button follows the
     * current field contents.
     */
    private fun enableNextButton() {
        binding.buttonNameNext.isEnabled = EditTextTools.checkMandatoryFields(
            binding.inputlayoutForename,
            binding.inputlayoutSurname
        )
    }

    private fun callSelfieActivity() {
        val firstName = binding.edittextForename.text.toString()
        val lastName = binding.edittextSurname.text.toString()
        // If formatting returns null, an empty string is sent as the date of birth.
        val dateOfBirth = getDateOfBirthString() ?: ""

        // This builds a new instance holding only the entered names and date; the field of the
        // same name is not changed.
        val cardProductionLocalData = CardProductionLocalData(
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth
        )

        // The button's current label is passed along with the entered details.
        cardProductionPresenter.onCallSelfieActivity(
            cardProductionLocalData,
            binding.buttonNameNext.text.toString()
        )
    }

    private fun getDateOfBirthString(): String? {
        val calendar = Calendar.getInstance()
        // set() changes only year, month and day and keeps the current time of day; the yyyy-MM-dd
        // format drops the time.
        calendar.set(
            binding.dobPicker.year,
            binding.dobPicker.month,
            binding.dobPicker.dayOfMonth
        )
        val date = calendar.time
        return date.getDate("yyyy-MM-dd")
    }

    private fun splitDateOfBirth(dob: String): List<String> {
        return dob.split("-")
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus there is no window token to use, so the keyboard is left as it
        // is.
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached on every start and detached only in onDestroy.
        cardProductionPresenter.onAttach(this as BaseView)
        cardProductionPresenter.registerScreenView()
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached, before it detaches.
        cardProductionPresenter.broadcastEvents()
        cardProductionPresenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarFetchUserProfile.setVisible(show)
    }

    override fun showView(show: Boolean) {
        binding.nameContainer.setVisible(show)
    }

    override fun setFirstName(forename: String?) {
        // A stored first name takes precedence, so profile data fills the field only when nothing
        // was saved.
        if (cardProductionLocalData.firstName.isEmpty()) {
            binding.edittextForename.setText(forename)
        }
    }

    override fun setSurname(surname: String?) {
        // Same rule as the forename: the profile surname is used only when no surname was stored.
        if (cardProductionLocalData.lastName.isEmpty()) {
            binding.edittextSurname.setText(surname)
        }
    }

    /**
     * This runs before the edit is applied, so the check sees the old text. onTextChanged repeats
     * it with the new text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        enableNextButton()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit to either field removes the length error from both layouts, since the error is
        // always set on both together.
        binding.inputlayoutForename.error = null
        binding.inputlayoutSurname.error = null
        enableNextButton()
    }

    override fun afterTextChanged(s: Editable?) {}
}
