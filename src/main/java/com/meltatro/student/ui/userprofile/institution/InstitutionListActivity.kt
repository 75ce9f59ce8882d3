/*
 * Lets the user pick an institution type with tabs and then search for and choose an institution
 * through an autocomplete field. Typing three or more characters sends the trimmed query and the
 * current type to the presenter, and setInstitutionList later refills the dropdown with the
 * results. Picking an item stores it in selectedInstitution and asks the presenter to update the
 * user type. onUserTypeUpdateSuccess then saves the name and sends the institution with the
 * launcher's request code, and goToUserProfile returns the flags and closes. The presenter is
 * attached in onResume and detached in onDestroy, and the view callbacks read the type and
 * selection fields that the listeners set.
 */
package com.meltatro.student.ui.userprofile.institution

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityInstitutionListBinding
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.ui.NoFilterArrayAdapter
import com.meltatro.student.utils.ui.SimpleTextWatcher
import com.meltatro.student.utils.ui.dialog.DialogFactory

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

class InstitutionListActivity : AppCompatActivity(), InstitutionListView, AdapterView.OnItemClickListener {

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var institutionListPresenter: InstitutionListPresenter

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var userNavigator: UserNavigator

    private lateinit var binding: ActivityInstitutionListBinding
    /**
     * Set only by a tab selection or by updateTab, so the search code checks isInitialized before
     * reading it.
     */
    private lateinit var selectedInstitutionType: String
    private lateinit var arrayAdapter: NoFilterArrayAdapter<Institution>
    /**
     * Stays null until an item is clicked; onUserTypeUpdateSuccess uses !! on it, so that callback
     * depends on onItemClick having run first.
     */
    private var selectedInstitution: Institution? = null
    /**
     * Records whether the current text reached the threshold, so a tab switch repeats the search
     * only when there is a long enough query.
     */
    private var searchThreshold: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityInstitutionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userNavigator.attachActivity(this)

        setToolbar(R.string.institution_list_title)

        // The dropdown threshold matches the length check in onTextChanged, so both start working
        // at three characters.
        binding.actvInstitutionList.threshold = AUTOCOMPLETE_TV_THRESHOLD
        setErrorText()
        // Starts empty and is filled only through setInstitutionList.
        arrayAdapter = InstitutionArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, arrayListOf())
        binding.actvInstitutionList.setAdapter(arrayAdapter)

        binding.actvInstitutionList.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // A completion is the text change caused by picking a dropdown item; skipping it
                // stops the chosen name from starting a new search.
                if (binding.actvInstitutionList.isPerformingCompletion) {
                    return
                }

                // Typing "Uni" (3 chars) starts a search and "Un" only clears the flag; the length
                // is counted before trimming, so "  a" passes but sends "a".
                if (charSequence.length >= AUTOCOMPLETE_TV_THRESHOLD) {
                    searchThreshold = true
                    if (::selectedInstitutionType.isInitialized) {
                        institutionListPresenter.getInstitutionList(
                            binding.actvInstitutionList.text.toString().trim { it <= ' ' },
                            selectedInstitutionType
                        )
                    } else {
                        // No type has been chosen yet, so no query is sent and the retry dialog is
                        // shown instead.
                        showGenericError(false)
                    }
                } else {
                    searchThreshold = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                // Runs before every edit, so any change clears the done state and hides the error
                // until new results arrive.
                enableDoneButton(false)
                hideErrorMessage()
            }
        })

        binding.institute.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions map to types as 0 student, 1 professional and any other position
                // apprentice; the logged label is the uppercased type, with "S" added for
                // professional to give "PROFESSIONALS".
                when (tab.position) {
                    0 -> {
                        selectedInstitutionType = "student"
                        binding.heading.text = getString(R.string.institution_place_of_study)
                        institutionListPresenter.logUserTypeClick(selectedInstitutionType.uppercase())
                    }
                    1 -> {
                        selectedInstitutionType = "professional"
                        binding.heading.text = getString(R.string.institution_organisation)
                        institutionListPresenter.logUserTypeClick(selectedInstitutionType.uppercase() + "S")
                    }
                    else -> {
                        selectedInstitutionType = "apprentice"
                        binding.heading.text = getString(R.string.institution_training_provider)
                        institutionListPresenter.logUserTypeClick(selectedInstitutionType.uppercase())
                    }
                }

                // Repeats the current query against the newly chosen type so the dropdown matches
                // the tab.
                if (searchThreshold) {
                    institutionListPresenter.getInstitutionList(
                        binding.actvInstitutionList.text.toString().trim { it <= ' ' },
                        selectedInstitutionType
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.actvInstitutionList.onItemClickListener = this
        // The tab listener is already registered here, so any tab that gets selected from now on
        // goes through onTabSelected.
        institutionListPresenter.setDataFromUserProfile()

        binding.institutionListHelp.setOnClickListener { inAppWebLauncher.openUrl(this, Uri.parse("https://help.example")) }
    }

    override fun onResume() {
        super.onResume()
        // Attaches on every resume but detaches only in onDestroy, and makes the content group
        // visible again.
        institutionListPresenter.onAttach(this)
        showView(true)
    }

    /**
     * Builds a two-colour message: the error text in grey, a space, then the help email in the
     * primary colour, each span covering its whole piece.
     */
    private fun setErrorText() {
        val text = SpannableStringBuilder()

        val errorMessage = SpannableString(getString(R.string.institution_list_error_message))
        errorMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_base_grey_3)),
            0, errorMessage.length, 0
        )
        text.append(errorMessage).append(" ")

        val emailAddress = SpannableString(getString(R.string.help_email))
        emailAddress.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_primary_1)),
            0, emailAddress.length, 0
        )
        text.append(emailAddress)

        binding.institutionListError.setText(text, TextView.BufferType.SPANNABLE)
    }

    override fun onDestroy() {
        // The presenter and navigator are released before super.onDestroy, which mirrors how they
        // were set up in onCreate.
        institutionListPresenter.onDettach()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    /**
     * The old results are replaced rather than added to, and done is turned off because an earlier
     * pick may not be in the new list.
     */
    override fun setInstitutionList(institution: List<Institution>) {
        arrayAdapter.clear()
        arrayAdapter.addAll(institution)
        arrayAdapter.notifyDataSetChanged()
        enableDoneButton(false)
    }

    override fun showErrorMessage() {
        binding.institutionListError.setVisible(true)
        // Closes the dropdown so it does not cover the error text.
        binding.actvInstitutionList.dismissDropDown()
    }

    override fun hideErrorMessage() {
        // INVISIBLE keeps the space the error text takes up, so the layout does not shift when it
        // toggles.
        binding.institutionListError.visibility = View.INVISIBLE
    }

    override fun showView(isShow: Boolean) {
        binding.groupInstitutionList.setVisible(isShow)
    }

    override fun showUpdateErrorDialog() {
        DialogFactory.createNeutralDialog(
            this, layoutInflater, R.string.dialog_institution_set_place_of_study_title,
            R.string.error_connection_subtitle,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    override fun showLoading(isShow: Boolean) {
        binding.progressbarUpdateInstitution.setVisible(isShow)
    }

    override fun goToUserProfile() {
        // Returns RESULT_OK even when nothing was selected, in which case the intent carries no
        // extras.
        val intent = Intent()
        selectedInstitution?.let {
            intent.putExtra("showGroups", it.isShowGroups)
            intent.putExtra("showEvents", it.isShowEvents)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onUserTypeUpdateSuccess(institutionTypeGroup: String) {
        // Saves the name under "institutionName" and passes the request code from the launching
        // intent, or 0 if that extra is absent.
        localStorage.putString("institutionName", selectedInstitution!!.name)
        institutionListPresenter.updateInstitution(
            selectedInstitution!!,
            intent.getIntExtra(institutionListRequestCodeKey, 0)
        )
    }

    override fun onUserTypeUpdateFail() {
    }

    override fun enableDoneButton(isEnable: Boolean) {
    }

    override fun showGenericError(isConnectivityError: Boolean) {
        // The flag picks between the no-internet message and the generic message. Retry resends
        // the current selection with request code 0, and the dialog cannot be cancelled, so the
        // user must respond to it.
        DialogFactory.createRetryDialog(
            this,
            if (isConnectivityError)
                R.string.error_no_internet_message else R.string.dialog_generic_error,
            { selectedInstitution?.let { institutionListPresenter.updateInstitution(it, 0) } },
            null
        ).apply {
            setCancelable(false)
            show()
        }
    }

    override fun updateTab(string: Optional<String?>) {
        when {
            // "FEHE" must match exactly and "PROFESSIONAL" matches in any case, so "professional"
            // selects tab 1. Any other value selects apprentice. The type and heading are set here
            // directly because selecting a tab that is already selected does not call
            // onTabSelected.
            string.get() == "FEHE" -> {
                selectedInstitutionType = "student"
                binding.heading.text = getString(R.string.institution_place_of_study)
                binding.institute.getTabAt(0)?.select()
            }
            string.get().equals("PROFESSIONAL", true) -> {
                selectedInstitutionType = "professional"
                binding.heading.text = getString(R.string.institution_organisation)
                binding.institute.getTabAt(1)?.select()
            }
            else -> {
                selectedInstitutionType = "apprentice"
                binding.heading.text = getString(R.string.institution_training_provider)
                binding.institute.getTabAt(2)?.select()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        enableDoneButton(true)

        // Only the item is stored here; the institution itself is sent later by
        // onUserTypeUpdateSuccess.
        selectedInstitution = parent.getItemAtPosition(position) as Institution
        // Hide keyboard on item click of auto complete.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new detached View is used, and its window token is null.
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)

        institutionListPresenter.updateUserTypeStatus(selectedInstitutionType)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        /**
         * The extra name under which the launcher passes the request code that
         * onUserTypeUpdateSuccess forwards.
         */
        const val institutionListRequestCodeKey = "institution_list_result_code_key"
        /**
         * The minimum text length used both for the dropdown and for starting a presenter search.
         */
        private const val AUTOCOMPLETE_TV_THRESHOLD = 3
    }
}
