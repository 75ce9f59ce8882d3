/*
 * Collects a student's course, qualification, year of study, study end date and answers to
 * server-supplied questions, then passes them to the presenter as an ApiActivationStatusRequest.
 * onCreate injects dependencies, wires the listeners, attaches the presenter and navigator, and
 * then requests the activation options. The presenter fills the screen back through the
 * AdditionalInfoView callbacks: the three spinners, the end date and the dynamic question fields.
 * The chosen end date lives as a Date in the end-date TextView's tag. Each question field carries
 * its question id in its tag. The Next button is recomputed after every spinner selection and date
 * pick.
 */
package com.meltatro.student.ui.activation

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityAdditionalInfoBinding
import com.meltatro.student.network.models.ApiActivationStatusRequest
import com.meltatro.student.repos.models.ActivationOptionItem
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DateFormatSymbols
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class AdditionalInfoActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, AdditionalInfoView, AdapterView.OnItemSelectedListener
{
    @Inject
    lateinit var presenter: AdditionalInfoPresenter

    @Inject
    lateinit var navigator: UserNavigator

    private lateinit var binding: ActivityAdditionalInfoBinding

    // Index where the placeholder entry is inserted into each spinner's list. Nothing in this
    // class changes it from 0, so the placeholder is always the first row.
    private var spinnerPosition = 0

    // Shares its text with the years placeholder string. checkSpinners spots it by comparing each
    // selected item's toString() with that string.
    private lateinit var placeHolderItem: ActivationOptionItem

    // Only created in setAdditionalQuestions, so that callback must run before
    // submitAdditionalInfo reads the list. Otherwise the lateinit access throws.
    private lateinit var additionalQuestionViews: ArrayList<TextInputLayout>

    override fun onCreate(savedInstanceState: Bundle?)
    {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.registerScreenView()

        setToolbar(R.string.activation_additional_info_activity_title)

        val placeHolderText = getString(R.string.additional_info_study_end_date_placeholder)
        placeHolderItem = ActivationOptionItem("-1", placeHolderText)

        setNextButtonListener()
        setStudyEndDateListener()
        binding.buttonAdditionalInfoCancel.setOnClickListener { presenter.onCancelClicked(binding.buttonAdditionalInfoCancel.text.toString()) }
        binding.spinnerActivationAdditionalInfoCourse.onItemSelectedListener = this
        binding.spinnerActivationAdditionalInfoCourseQualification.onItemSelectedListener = this
        binding.spinnerActivationAdditionalInfoYearOfStudy.onItemSelectedListener = this

        // The presenter is attached before getActivationOptions so that its callbacks into
        // setCourses and the other view methods have a view to reach.
        presenter.onAttach(this)
        navigator.attachActivity(this)
        presenter.getActivationOptions()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    {
        // getInstance keeps the current time of day and set only replaces the date. Picking today
        // therefore gives a moment that is not after the new Date(), so only days from tomorrow
        // onward pass the check.
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)

        if (!calendar.time.after(Date()))
        {
            val dialog = DialogFactory.createNeutralDialog(this, layoutInflater, R.string.dialog_default_title, R.string.additional_info_datepicker_past_date_warning_text, R.string.dialog_default_neutral_button_text)
            dialog.show()
            return
        }

        // The tag is set only after the check passes, so a rejected past date leaves any earlier
        // valid choice in place.
        setDateString(year, monthOfYear, dayOfMonth)
        binding.textAdditionalInfoStudyEndDate.tag = calendar.time
        enableNextButton()
    }

    private fun setDateString(year: Int, month: Int, day: Int)
    {
        // Month names come from the default locale. DatePicker months are 0-based like this array,
        // so monthOfYear 0 maps to the first name. Day 5 of that month would show as "<name> 5,
        // <year>".
        val monthString = DateFormatSymbols().months[month]
        binding.textAdditionalInfoStudyEndDate.text = String.format(Locale.UK, "%s %d, %d", monthString, day, year)
    }

    override fun attachBaseContext(newBase: Context)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun enableNextButton()
    {
        // Next is enabled only when every spinner holds a real choice and an end date has been
        // stored in the tag.
        binding.buttonAdditionalInfoNext.isEnabled = checkSpinners() && binding.textAdditionalInfoStudyEndDate.tag != null
    }

    // none() is true only if no spinner is empty or showing the placeholder. The year spinner
    // holds plain Strings, so its comparison is direct.
    private fun checkSpinners(): Boolean = arrayOf(binding.spinnerActivationAdditionalInfoCourse, binding.spinnerActivationAdditionalInfoCourseQualification, binding.spinnerActivationAdditionalInfoYearOfStudy).none {
        it.selectedItem == null || it.selectedItem.toString() == getString(R.string.additional_info_study_end_date_placeholder)
    }

    private fun setNextButtonListener()
    {
        binding.buttonAdditionalInfoNext.setOnClickListener { submitAdditionalInfo() }
    }

    private fun submitAdditionalInfo()
    {
        // These casts rely on the course and qualification adapters holding ActivationOptionItem.
        // The button state keeps the placeholder from being submitted.
        val courseId = (binding.spinnerActivationAdditionalInfoCourse.selectedItem as ActivationOptionItem).id
        val courseQualificationId = (binding.spinnerActivationAdditionalInfoCourseQualification.selectedItem as ActivationOptionItem).id
        val yearOfStudy = binding.spinnerActivationAdditionalInfoYearOfStudy.selectedItem.toString()
        // The stored Date is formatted with the pattern yyyy-MM-dd for the request.
        val endDate = (binding.textAdditionalInfoStudyEndDate.tag as Date).getDate("yyyy-MM-dd")
        val additionalQuestionAnswers = getAdditionalQuestionAnswers()

        val api = ApiActivationStatusRequest(courseId, courseQualificationId, yearOfStudy, endDate, additionalQuestionAnswers)
        presenter.setActivationStatus(api, binding.buttonAdditionalInfoNext.text.toString())
    }

    private fun getAdditionalQuestionAnswers(): ArrayList<ActivationOptionItem>
    {
        val questionAnswers = ArrayList<ActivationOptionItem>()

        // Answers follow the order in which the fields were added. Each pairs the layout's tag,
        // the question id, with the typed text.
        additionalQuestionViews.forEach { questionAnswers.add(ActivationOptionItem(it.tag.toString(), it.editText?.text.toString())) }

        return questionAnswers
    }

    private fun setStudyEndDateListener()
    {
        binding.textAdditionalInfoStudyEndDate.setOnClickListener {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            // The dialog opens on today's date and reports back through onDateSet on this
            // activity.
            val dialog = DatePickerDialog(this, R.style.CalendarDialogTheme,this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            dialog.datePicker.minDate = System.currentTimeMillis()

            // The calendar is moved 20 years past today to cap how far ahead an end date may be
            // picked.
            calendar.roll(Calendar.YEAR, 20)
            dialog.datePicker.maxDate = calendar.timeInMillis

            dialog.show()
        }
    }

    override fun onStop() {
        // Pending presenter events are broadcast before the activity stops.
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy()
    {
        // Teardown runs in reverse order of onCreate's attach calls.
        presenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean)
    {
        binding.progressbarAdditionalInfo.setVisible(show)
    }

    override fun showView(show: Boolean)
    {
        binding.scrollviewAdditionalInfo.setVisible(show)
        binding.buttonAdditionalInfoCancel.setVisible(show)
        binding.buttonAdditionalInfoNext.setVisible(show)
    }

    override fun setCourses(courses: MutableList<ActivationOptionItem>, position: Int)
    {
        // The caller's list is changed in place. The position passed in indexes the list after
        // insertion, so for [A, B] the list becomes [placeholder, A, B] and position 2 selects B,
        // while 0 selects the placeholder.
        courses.add(spinnerPosition, placeHolderItem)
        val arrayAdapter = ArrayAdapter<ActivationOptionItem>(this, R.layout.item_spinner, courses)
        binding.spinnerActivationAdditionalInfoCourse.adapter = arrayAdapter
        binding.spinnerActivationAdditionalInfoCourse.setSelection(position)
    }

    override fun setQualifications(qualifications: MutableList<ActivationOptionItem>, position: Int)
    {
        qualifications.add(spinnerPosition, placeHolderItem)
        val arrayAdapter = ArrayAdapter<ActivationOptionItem>(this, R.layout.item_spinner, qualifications)
        binding.spinnerActivationAdditionalInfoCourseQualification.adapter = arrayAdapter
        binding.spinnerActivationAdditionalInfoCourseQualification.setSelection(position)
    }

    override fun setYears(years: MutableList<String>, position: Int)
    {
        val placeHolderText = getString(R.string.additional_info_study_end_date_placeholder)
        // Years are plain strings, so the placeholder text itself is inserted instead of
        // placeHolderItem.
        years.add(spinnerPosition, placeHolderText)
        val arrayAdapter = ArrayAdapter<String>(this, R.layout.item_spinner, years)
        binding.spinnerActivationAdditionalInfoYearOfStudy.adapter = arrayAdapter
        binding.spinnerActivationAdditionalInfoYearOfStudy.setSelection(position)
    }

    override fun showGetActivationOptionsError(isConnectivityError: Boolean)
    {
        val resId = if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_default_message
        val alertDialog = DialogFactory.createNeutralDialog(this, layoutInflater, R.string.dialog_default_title, resId, R.string.dialog_default_neutral_button_text)

        alertDialog.show()
        // Dismissing this error dialog by any means is reported as a cancel. The presenter gets
        // the neutral button's label.
        alertDialog.setOnDismissListener { presenter.onCancelClicked(getString(R.string.dialog_default_neutral_button_text)) }
    }

    override fun showSetActivationStatusError(isConnectivityError: Boolean)
    {
        val resId = if (isConnectivityError) R.string.error_no_internet_message else R.string.dialog_default_message

        // Retry rebuilds the request from the current inputs. The other action only shows the form
        // again.
        val noConnectionDialog = DialogFactory.createRetryDialog(this, resId, { submitAdditionalInfo() }, { showView(true) })
        noConnectionDialog.show()
    }

    override fun setAdditionalQuestions(questions: List<ActivationOptionItem>)
    {
        // A fresh list is made on each call, so only the fields added in this call are read when
        // submitting.
        additionalQuestionViews = ArrayList()
        // Each question is placed below the previously added one
        var topViewId = binding.viewAdditionalInfoStudyEndDateSeparator.id
        questions.forEach {
            // Each call returns the new field's id, which becomes the anchor for the next
            // question.
            topViewId = addAdditionalQuestion(topViewId, it.id, it.text)
        }
    }

    override fun setCourseEndDate(date: String)
    {
        binding.textAdditionalInfoStudyEndDate.text = date

        try
        {
            val calendar = Calendar.getInstance()
            // If getDate yields null, the calendar keeps the current moment, and that is what gets
            // stored in the tag.
            date.getDate("MMMM d, yyyy")?.let { calendar.time = it }
            binding.textAdditionalInfoStudyEndDate.tag = calendar.time
        }
        catch (e: ParseException)
        {
            e.printStackTrace()
            // On a parse error the tag assignment above is skipped and only the shown text is
            // cleared.
            binding.textAdditionalInfoStudyEndDate.text = ""
        }
    }

    private fun addAdditionalQuestion(viewAboveId: Int, questionId: String, questionText: String): Int
    {
        val constraintSet = ConstraintSet()
        val textInputLayout = TextInputLayout(this)

        // A generated id is required because ConstraintSet connects views by id.
        textInputLayout.id = View.generateViewId()
        textInputLayout.tag = questionId
        // A width of 0 means match constraints, so the field stretches between the left and right
        // connections below.
        textInputLayout.layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        textInputLayout.addView(TextInputEditText(this).apply { hint = questionText })
        binding.layoutAdditionalInfoContainer.addView(textInputLayout)

        // The set is cloned after addView so that it includes the new child. applyTo then rewrites
        // the container's constraints.
        constraintSet.clone(binding.layoutAdditionalInfoContainer)
        constraintSet.connect(textInputLayout.id, ConstraintSet.LEFT, binding.layoutAdditionalInfoContainer.id, ConstraintSet.LEFT, startEndMargin)
        constraintSet.connect(textInputLayout.id, ConstraintSet.RIGHT, binding.layoutAdditionalInfoContainer.id, ConstraintSet.RIGHT, startEndMargin)
        constraintSet.connect(textInputLayout.id, ConstraintSet.TOP, viewAboveId, ConstraintSet.BOTTOM, topMargin)
        constraintSet.applyTo(binding.layoutAdditionalInfoContainer)

        additionalQuestionViews.add(textInputLayout)
        return textInputLayout.id
    }

    // Each read fetches the dimension in pixels and truncates it to an Int.
    private val startEndMargin: Int
        get() = resources.getDimension(R.dimen.spacing_2x).toInt()
    private val topMargin: Int
        get() = resources.getDimension(R.dimen.spacing_5x).toInt()

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        // Any selection, including a switch back to the placeholder, re-evaluates the Next button.
        enableNextButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {

    }
}
