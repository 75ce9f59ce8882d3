/*
 * Stand-in for the ID-scan SDK's customer journey (com.wellenix.mjcs.customerJourney; the vendor
 * SDK is served by no registry). The real journey films the identity document and a live selfie
 * and has the vendor's server read them; neither the camera work nor that server is rebuilt. This
 * screen is handed the data instead: what the document reads (first name, last name, birth date as
 * yyyy-MM-dd) and whether the live selfie matched it. Done completes the journey with them, passed
 * or, without a matching selfie, failed at its liveness step; Cancel or back cancels it. Every
 * outcome goes to the app through MjcsEventService.
 */
package com.wellenix.mjcs.customerJourney

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.gbgroup.idscan.bento.enterprice.Credentials
import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.gbgroup.idscan.bento.enterprice.response.data.EnterpriseJourneyStep
import com.gbgroup.idscan.bento.enterprice.response.data.ProcessedDocuments
import com.gbgroup.idscan.bento.enterprice.response.data.ProcessedDocuments.DocumentField
import com.wellenix.mjcs.MjcsEventService
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class CustomerJourneyConfig private constructor(val apiUrl: String, val credentials: Credentials) : Serializable {

    class Builder(private val apiUrl: String, private val credentials: Credentials) {
        fun build() = CustomerJourneyConfig(apiUrl, credentials)
    }
}

class CustomerJourneyError(val code: Int, val message: String) : Serializable

class CustomerJourneyActivity : Activity() {

    private lateinit var fields: List<EditText>
    private lateinit var selfieMatches: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as? CustomerJourneyConfig
        if (config?.credentials?.token.isNullOrBlank()) {
            finishWith(false, CustomerJourneyError(401, "The journey has no credentials"))
            return
        }
        fields = listOf("First name", "Last name", "Birth date (yyyy-MM-dd)").map { label ->
            EditText(this).apply { hint = label; inputType = InputType.TYPE_CLASS_TEXT }
        }
        selfieMatches = CheckBox(this).apply { text = "The live selfie matches the document" }
        val done = Button(this).apply { text = "Done"; setOnClickListener { complete() } }
        val cancel = Button(this).apply { text = "Cancel"; setOnClickListener { onBackPressed() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            (fields + selfieMatches + done + cancel).forEach { addView(it) }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(true, CustomerJourneyError(0, "The journey was cancelled"))
    }

    private fun complete() {
        val (firstName, lastName, birthDate) = fields.map { it.text.toString().trim() }
        val blank = fields.firstOrNull { it.text.isBlank() }
        if (blank != null) {
            blank.error = blank.hint
            return
        }
        val liveness = if (selfieMatches.isChecked) PASSED else FAILED
        val document = ProcessedDocuments(
            "Identity document",
            listOf(DocumentField("FirstName", firstName), DocumentField("LastName", lastName), DocumentField("BirthDate", birthDate))
        )
        val journey = ResponseJourney(
            journeyId = UUID.randomUUID().toString(),
            highLevelResult = liveness,
            highLevelResultDetails = emptyList(),
            initiatedDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(Date()),
            additionalData = emptyList(),
            journeySteps = listOf(EnterpriseJourneyStep("DOCUMENT", PASSED), EnterpriseJourneyStep("LIVENESS", liveness)),
            processedDocuments = listOf(document)
        )
        MjcsEventService.instance.journeyEvent { it.onJourneyCompleted(journey) }
        finish()
    }

    private fun finishWith(cancelled: Boolean, error: CustomerJourneyError) {
        MjcsEventService.instance.journeyEvent {
            if (cancelled) it.onJourneyCanceled(error) else it.onJourneyFailed(error)
        }
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "customer_journey_config"
        private const val PASSED = "Passed"
        private const val FAILED = "Failed"
    }
}
