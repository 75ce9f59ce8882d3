/*
 * Follows the suggestion of another document type: the user can go back to choosing a passport or
 * driving licence, or go on without an ID through the pass ID opt-out confirmation.
 */
package com.meltatro.student.ui.passId.moredocument

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityMoreDocumentFeedbackBinding
import com.meltatro.student.utils.extensions.setToolbar
import javax.inject.Inject

class MoreDocumentFeedbackActivity : AppCompatActivity() {

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    private lateinit var binding: ActivityMoreDocumentFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMoreDocumentFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.document_types_toolbar_text)
        passIDNavigator.attachActivity(this)

        binding.tvDocumentFeedbackTitle.setText(R.string.document_feedback_title)
        binding.tvDocumentFeedbackMessage.setText(R.string.document_feedback_message)
        binding.documentFeedbackAnotherDocBtn.setOnClickListener { passIDNavigator.gotoPassIDStepOne() }
        binding.documentFeedbackWithoutIdBtn.setOnClickListener { passIDNavigator.gotoPassIdConfirmation() }
    }

    override fun onDestroy() {
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }
}
