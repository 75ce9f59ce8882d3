/*
 * Runs the first pass ID step, where the user picks one of three document options and moves on.
 * Each option label shares a tag with its tick image, so a tap marks the matching label and tick,
 * stores the tapped label and enables the next button. The next button logs a tap that uses the
 * stored label, then asks the navigator for the scan screen or the more-documents screen.
 * Interaction events are queued on kinesisBroadcaster and sent together in onDestroy.
 */
package com.meltatro.student.ui.passId

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassStepOneBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible

import javax.inject.Inject

class PassStepOneActivity: AppCompatActivity() {

    private lateinit var binding: ActivityPassStepOneBinding
    /**
     * Set by an option tap; the next button's handler and logButtonTap both read it, so they
     * depend on an option having been tapped first.
     */
    private lateinit var selectedTextView: TextView

    @Inject
    lateinit var passIdNavigator: PassIDNavigator

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        // Injection comes before super.onCreate so the injected fields are set before initView and
        // the navigator attach below use them.
        super.onCreate(savedInstanceState)
        binding = ActivityPassStepOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.pass_step_one_activity_title)
        initView()
        passIdNavigator.attachActivity(this)
    }

    private fun initView() {

        val selectableTextViews = listOf(
            binding.textPassportLabel,
            binding.textDrivingLicenseLabel,
            binding.textNoDocsLabel
        )

        selectableTextViews.forEach {textView ->
            textView.setOnClickListener {
                setSelected(selectableTextViews, textView.tag.toString())
                binding.buttonNextStep.isEnabled = true
                selectedTextView = textView
            }
        }

        setSpannableString(binding.textPassportLabel, getString(R.string.pass_document_type_passport_one), "")
        setSpannableString(binding.textDrivingLicenseLabel, getString(R.string.pass_document_type_license_one), "")
        setSpannableString(binding.textNoDocsLabel, getString(R.string.pass_no_document), "")


        interactionEventFactory.event().view()
            .named("pass_id_choose_document_type")
            .create()
            .addToBroadcaster(kinesisBroadcaster)

        binding.buttonNextStep.setOnClickListener {

            logButtonTap()

            // Tag "3" is the "no documents" option
            if (selectedTextView.tag == "3") {
                passIdNavigator.gotoMoreDocuments()
            } else {
                passIdNavigator.goToPassIDStartScan()
            }
        }
    }

    /**
     * Selection works only by tag equality: tapping the label tagged "3" marks that label
     * selected, clears the other two and shows only the tick image whose tag is also "3", so each
     * label and its tick must carry the same tag value.
     */
    private fun setSelected(textViewList: List<TextView>, tag: String) {

        textViewList.forEach { view ->

            view.isSelected = tag == view.tag
        }

        listOf(binding.imagePassportTick,
            binding.imageDrivingLicenseTick,
            binding.imageNoDocsTick)
            .forEach { image ->
                image.setVisible(tag == image.tag)
            }
    }

    /**
     * Wraps the whole of spanText in a bold span and appends it, then appends normalText without
     * styling; with the empty normalText passed from initView the label is fully bold, and any
     * text already in the view stays in front.
     */
    private fun setSpannableString(textView: TextView, spanText: String, normalText: String) {

        val spannableString =  SpannableString(spanText).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }

        textView.append(spannableString)
        textView.append(normalText)
    }

    private fun logButtonTap() {
        interactionEventFactory.event().buttonTap()
            .tappedOn("choose_option_${selectedTextView.tag}")
            .ofType(ButtonTap.ButtonType.PRIMARY_CTA)
            .inScreen("pass_id_choose_document_type")
            .with(ButtonTap.Optionals(selectedTextView.text.toString()))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    override fun onDestroy() {
        // Queued events are sent before the navigator is detached, so nothing logged on this
        // screen is left behind.
        kinesisBroadcaster.broadcast()
        passIdNavigator.detachActivity(this)
        super.onDestroy()
    }
}
