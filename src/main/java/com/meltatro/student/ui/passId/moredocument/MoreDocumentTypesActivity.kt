/*
 * Shows a spinner of other document types, loaded from a string-array resource, and lets the user
 * submit one as a suggestion. The activity gets its presenter and navigator from the app's AWS
 * session component. It stays attached to the navigator from onCreate to onDestroy and hands the
 * spinner choice to the presenter when the button is tapped. Analytics follow the lifecycle: a
 * screen view is recorded in onStart, and in onStop the presenter asks the broadcaster to send its
 * events.
 */
package com.meltatro.student.ui.passId.moredocument

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityMoreDocumentTypesBinding
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class MoreDocumentTypesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMoreDocumentTypesBinding

    @Inject
    lateinit var presenter: MoreDocumentTypesPresenter

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    /**
     * Last picked entry from the string array. It stays empty until a position other than
     * adapter.count is chosen and is never cleared after that.
     */
    var selectedValue: String = ""

    /**
     * Plays the reverse slide animation, then disables itself so the dispatcher's onBackPressed
     * falls through to the default back handling instead of calling this callback again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMoreDocumentTypesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.document_types_toolbar_text)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        passIDNavigator.attachActivity(this)

        loadUi()
    }

    override fun onStart() {
        super.onStart()
        presenter.registerScreenView()
    }

    override fun onStop() {
        presenter.broadcastEvents()
        super.onStop()
    }

    override fun onDestroy() {
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

    private fun loadUi() {
        val stringArray = resources.getStringArray(R.array.other_document_types)
        val adapter =
            NoPaddingArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                stringArray.asList(),
            )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_with_vertical_padding)

        binding.documentTypesSpinner.adapter = adapter
        // Starts on position adapter.count, which the listener below ignores, so the submit button
        // is enabled only by a real pick.
        binding.documentTypesSpinner.setSelection(adapter.count)

        binding.documentTypesSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (position != adapter.count) {
                        binding.documentTypesButton.isEnabled = true
                        // Indexes the raw resource array, so adapter positions must match the
                        // array order.
                        selectedValue = stringArray[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        binding.documentTypesButton.setOnClickListener {
            // If no pick has happened, selectedValue is still the empty string when it is
            // submitted.
            presenter.onSubmitPressed(binding.documentTypesButton.text.toString(), selectedValue)
        }
    }
}
