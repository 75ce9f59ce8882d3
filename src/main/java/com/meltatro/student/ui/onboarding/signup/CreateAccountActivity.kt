/*
 * Collects a student's first and last name, date of birth, course and expected study end date, and
 * passes them to the presenter when Continue is tapped. The presenter pushes starting values back
 * through the view methods: the course list, names and birth date, plus loading and error states.
 * Text, spinner and date callbacks all run enableNextButton, which gates Continue on the current
 * form state. The presenter is attached in onStart and detached in onDestroy, and the navigator is
 * attached to this activity while it exists.
 */
package com.meltatro.student.ui.onboarding.signup

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityCreateAccountBinding
import com.meltatro.student.network.models.Course
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.EditTextTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Student's additional details for account creation flow
 */
class CreateAccountActivity : AppCompatActivity(), CreateAccountView, TextWatcher,
  DatePickerDialog.OnDateSetListener, OnItemSelectedListener {

  @Inject
  lateinit var createAccountPresenter: CreateAccountPresenter

  @Inject
  lateinit var navigator: OnboardingNavigator

  private lateinit var binding: ActivityCreateAccountBinding

  /**
   * Bounds for the birth-date picker: a birth date must fall between 100 and 16 years before
   * today.
   */
  private val minAge = 16
  private val maxAge = 100

  lateinit var adapter: ArrayAdapter<String>

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).awsSessionComponent.inject(this)
    super.onCreate(savedInstanceState)
    binding = ActivityCreateAccountBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setToolbar(this, R.string.create_account_title)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    navigator.attachActivity(this)
    setDOBDatePicker()
    loadUi()
    // The retry action in showError calls this again, so it can run more than once per activity.
    createAccountPresenter.onViewCreated()
  }

  // on back pressed callback.
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      createAccountPresenter.submitInteractionOnBackPressed()
      // Disabling this callback before dispatching again lets the dispatcher fall through to
      // default back handling instead of re-entering this callback.
      isEnabled = false
      onBackPressedDispatcher.onBackPressed()
    }
  }

  private fun setDOBDatePicker() {
    val cal = Calendar.getInstance()
    // If today is in year Y, minDate becomes Y-100; adding 84 years then makes maxDate Y-16, both
    // on today's month and day.
    cal.add(Calendar.YEAR, -maxAge)
    binding.dpCreateAccountDateOfBirth.minDate = cal.time.time
    cal.add(Calendar.YEAR, maxAge - minAge)
    binding.dpCreateAccountDateOfBirth.maxDate = cal.time.time
  }

  private fun loadUi() {
    binding.spCreateAccountSubjectOfStudy.onItemSelectedListener = this

    binding.tvCreateAccountStudyEndDate.setOnClickListener {
      val cal = Calendar.getInstance(TimeZone.getDefault())
      DatePickerDialog(
        this,
        R.style.CalendarDialogTheme, this,
        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
      ).also {
        // The start is now, so past days cannot be picked. roll changes only the year field,
        // putting the end limit 20 years ahead.
        it.datePicker.minDate = System.currentTimeMillis()
        cal.roll(Calendar.YEAR, 20)
        it.datePicker.maxDate = cal.timeInMillis
        it.show()
      }
    }

    binding.ietCreateAccountFirstName.addTextChangedListener(this)
    binding.ietCreateAccountLastName.addTextChangedListener(this)

    binding.btCreateAccountContinue.setOnClickListener {
      onContinueClicked()
    }
  }

  /**
   * Enables the button when all mandatory fields are filled
   */
  private fun enableNextButton() {
    // Enabled only when a non-placeholder course is selected, both name fields pass the mandatory
    // check, and the end-date label holds a tag. Only onDateSet sets that tag.
    binding.btCreateAccountContinue.isEnabled =
      (
        checkSpinners(binding.spCreateAccountSubjectOfStudy) &&
          EditTextTools.checkMandatoryFields(
            binding.tilCreateAccountFirstName,
            binding.tilCreateAccountLastName
          ) &&
          binding.tvCreateAccountStudyEndDate.tag != null
        )
  }

  private fun onContinueClicked() {
    // The limit applies to the combined length, so both fields show the error. For example, 25 +
    // 25 = 50 characters is rejected, and 24 + 25 = 49 is accepted.
    if (binding.ietCreateAccountFirstName.text.toString().length + binding.ietCreateAccountLastName.text.toString().length > 49) {
      binding.tilCreateAccountFirstName.error = getString(R.string.error_message_name_length)
      binding.tilCreateAccountLastName.error = getString(R.string.error_message_name_length)
    } else {
      // Both dates are sent as yyyy-MM-dd strings, with an empty string when getDate returns null.
      // The course id comes from the selected Course object.
      createAccountPresenter.onContinueClicked(
        buttonText = binding.btCreateAccountContinue.text.toString(),
        firstName = binding.ietCreateAccountFirstName.text.toString(),
        lastName = binding.ietCreateAccountLastName.text.toString(),
        dob = getDateOfBirthString() ?: "",
        courseId = (binding.spCreateAccountSubjectOfStudy.selectedItem as Course).id,
        eta = getDate(binding.tvCreateAccountStudyEndDate.tag as Date, "yyyy-MM-dd")
          ?: ""
      )
    }
  }

  /**
   * Checks that each spinner has a selection other than the placeholder.
   */
  private fun checkSpinners(vararg spinners: Spinner): Boolean {
    spinners.forEach {
      // An item counts as the placeholder when its string form equals the placeholder text that
      // setCourseName uses for the entry at index 0.
      if (it.selectedItem == null || it.selectedItem.toString() ==
        getString(
          R.string.additional_info_study_end_date_placeholder
        )
      ) {
        return false
      }
    }
    return true
  }

  private fun getDateOfBirthString(): String? {
    val cal = Calendar.getInstance()
    // Only the date fields are replaced. The current time of day stays, but the yyyy-MM-dd format
    // drops it.
    cal.set(
      binding.dpCreateAccountDateOfBirth.year,
      binding.dpCreateAccountDateOfBirth.month,
      binding.dpCreateAccountDateOfBirth.dayOfMonth
    )
    return getDate(cal.time, "yyyy-MM-dd")
  }

  override fun onStart() {
    super.onStart()
    createAccountPresenter.onAttach(this)
    createAccountPresenter.registerScreenView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Events are broadcast before the presenter is detached.
    createAccountPresenter.broadcastEvents()
    createAccountPresenter.onDettach()
    navigator.detachActivity(this)
  }

  override fun showLoading(show: Boolean) {
    binding.createAccountProgressBar.setVisible(show)
    binding.layoutCreateAccountContainer.setVisible(!show)
  }

  override fun showError(isConnectivityError: Boolean) {
    val messageId =
      if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_default_message
    // Retry reloads through onViewCreated. The other action navigates back, which runs
    // onBackPressedCallback while it is still enabled.
    DialogFactory.createRetryDialog(this, messageId,
      { createAccountPresenter.onViewCreated() },
      { onBackPressedDispatcher.onBackPressed() }).also {
      it.setCancelable(false)
      it.show()
    }
  }

  override fun showUserProfileUpdateError(isConnectivityError: Boolean) {
    val messageId =
      if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_generic_error
    DialogFactory.createRetryDialog(this, messageId,
      { onContinueClicked() },
      { onBackPressedDispatcher.onBackPressed() }).also {
      it.setCancelable(false)
      it.show()
    }
  }

  /******************* Spinner view implementation methods ******************/
  override fun setCourseName(subjects: MutableList<Course>, position: Int) {
    // Inserting at index 0 changes the caller's list, so position refers to the list after
    // insertion, and 0 selects the placeholder.
    subjects.add(0, Course("-1", getString(R.string.additional_info_study_end_date_placeholder)))
    val adapter = ArrayAdapter(this, R.layout.item_spinner, subjects)
    binding.spCreateAccountSubjectOfStudy.adapter = adapter
    // A selection change reaches onItemSelected, which re-evaluates the Continue button.
    binding.spCreateAccountSubjectOfStudy.setSelection(position)
  }

  override fun setFirstName(firstName: String) {
    binding.ietCreateAccountFirstName.setText(firstName)
  }

  override fun setLastName(lastName: String) {
    binding.ietCreateAccountLastName.setText(lastName)
  }

  override fun setDateOfBirth(dateOfBirth: String) {
    // Expects year-month-day separated by "-". The picker takes zero-based months, so "03" becomes
    // 2 for March.
    val date = dateOfBirth.split("-")
    binding.dpCreateAccountDateOfBirth.updateDate(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
  }

  override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
    enableNextButton()
  }

  override fun onNothingSelected(adapterView: AdapterView<*>?) {
  }

  /******************* Edit text receivers ******************/
  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    // Editing either name clears the combined-length error set by onContinueClicked from both
    // fields.
    binding.tilCreateAccountFirstName.error = null
    binding.tilCreateAccountLastName.error = null
    enableNextButton()
  }

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    enableNextButton()
  }

  override fun afterTextChanged(s: Editable) {
    //left blank intentionally
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
    val cal = Calendar.getInstance()
    cal.set(year, month, day)
    // Only moments after now are accepted. Otherwise a warning dialog appears and the existing tag
    // and label stay unchanged.
    if (cal.time.after(Date())) {
      setDateString(year, month, day)
      // This Date tag is the value that enableNextButton checks and onContinueClicked formats as
      // the end date.
      binding.tvCreateAccountStudyEndDate.tag = cal.time
      enableNextButton()
    } else {
      val alert = DialogFactory.createNeutralDialog(
        this,
        layoutInflater,
        R.string.dialog_default_title,
        R.string.additional_info_datepicker_past_date_warning_text,
        R.string.dialog_default_neutral_button_text
      )
      alert.show()
    }
  }

  private fun setDateString(year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // Month names come from default-locale symbols indexed by the zero-based month. Locale.UK
    // affects only number formatting. For example, month 2, day 5, year Y gives "March 5, Y" in
    // English.
    binding.tvCreateAccountStudyEndDate.text =
      String.format(
        Locale.UK,
        "%s %d, %d",
        DateFormatSymbols().months[monthOfYear],
        dayOfMonth,
        year
      )
  }
}
