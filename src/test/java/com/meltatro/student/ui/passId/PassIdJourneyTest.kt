/*
 * The pass ID journey through the app's own presenters, as its session graph builds them, against
 * the local backend, with the ID-scan journey's result handed in as the SDK stand-in hands it on:
 * the fields read from the scanned document become the application's details, and failed scans
 * use up the retry attempts until the journey can only be given up.
 */
package com.meltatro.student.ui.passId

import android.app.Activity
import android.provider.Settings
import com.gbgroup.idscan.bento.enterprice.response.ResponseJourney
import com.gbgroup.idscan.bento.enterprice.response.data.EnterpriseJourneyStep
import com.gbgroup.idscan.bento.enterprice.response.data.ProcessedDocuments
import com.meltatro.backend.Account
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsActivity
import com.meltatro.student.ui.passId.confirmdetails.PassConfirmDetailsView
import com.meltatro.student.ui.passId.passsteptwo.PassStepTwoCompleteActivity
import com.meltatro.student.ui.waitUntil
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassIdJourneyTest {

    companion object {
        /** Before App is created, so that its environment names the backend's port. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendHarness.backend
        }
    }

    private val app: App = RuntimeEnvironment.getApplication() as App
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val livenessView = RecordingView(LivenessView::class.java)
    private lateinit var account: Account
    private lateinit var liveness: LivenessPresenter

    @Before
    fun setUp() {
        // A device has an id, which every analytics event carries; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        account = BackendHarness.signedInUser()
        account.profile.addProperty("pass.status", "PENDING")
        val screen = LivenessActivity().also { app.awsSessionComponent.inject(it) }
        screen.passIDNavigator.attachActivity(host)
        liveness = screen.presenter
        liveness.onAttach(livenessView.view)
    }

    private fun journey(result: String, vararg fields: Pair<String, String>) = ResponseJourney(
        journeyId = UUID.randomUUID().toString(),
        highLevelResult = result,
        highLevelResultDetails = emptyList(),
        initiatedDateTime = "2024-03-01T10:00:00",
        additionalData = emptyList(),
        journeySteps = listOf(EnterpriseJourneyStep("LIVENESS", result)),
        processedDocuments = listOf(ProcessedDocuments("Passport", fields.map { ProcessedDocuments.DocumentField(it.first, it.second) }))
    )

    private fun nextScreen(): String? {
        var next: String? = null
        waitUntil("the next screen") {
            next = shadowOf(host).nextStartedActivity?.component?.className
            next != null
        }
        return next
    }

    private fun journeyStatus() = account.profile.get("pass.journey_status")?.asString

    @Test
    fun fieldsReadFromTheDocumentAreConfirmedAndSentAsTheApplication() {
        val scan = journey("Passed", "DocumentNumber" to "P1234567", "FirstName" to "JANE", "LastName" to "DOE", "BirthDate" to "2001-04-09")
        liveness.onLivenessComplete(scan)
        assertEquals(PassConfirmDetailsActivity::class.java.name, nextScreen())
        assertEquals("SCANNED", journeyStatus())

        val confirmView = RecordingView(PassConfirmDetailsView::class.java)
        val confirm = PassConfirmDetailsActivity().also { app.awsSessionComponent.inject(it) }.presenter
        confirm.onAttach(confirmView.view)
        val read = confirm.loadPassIdData()
        assertEquals("JANE", read.getOnlyFirstName())
        assertEquals("DOE", read.getLastName())
        assertEquals("2001-04-09", read.getOnlyBirthDate())

        confirm.saveOcrData(true, "My surname is Doe-Smith")
        assertTrue(confirm.loadPassIdData().isOcrIncorrect)
        assertEquals("My surname is Doe-Smith", confirm.loadPassIdData().ocrDescription)

        confirm.onPhotoUploaded()
        assertEquals(PassStepTwoCompleteActivity::class.java.name, nextScreen())
        val application = account.extra.getAsJsonObject("pass")
        assertEquals("Jane", application.get("first_name").asString)
        assertEquals("Doe", application.get("last_name").asString)
        assertEquals("2001-04-09", application.get("date_of_birth").asString)
        assertEquals(scan.journeyId, application.get("journey_id").asString)
        assertEquals("LIVENESS-CHECKED", journeyStatus())
    }

    @Test
    fun failedScansUseUpTheAttemptsUntilTheJourneyCanOnlyBeGivenUp() {
        val retryView = RecordingView(PassRetryAttemptsView::class.java)
        val retry = RetryAttemptActivity().also { app.awsSessionComponent.inject(it) }.presenter
        retry.onAttach(retryView.view)
        retry.createView()
        waitUntil("the attempts left") { retryView.names().contains("setNumberOfAttempts") }
        assertEquals(listOf(listOf<Any?>(3)), retryView.args("setNumberOfAttempts"))

        repeat(3) {
            liveness.onLivenessComplete(journey("Failed", "FirstName" to "JANE"))
            assertEquals(RetryAttemptActivity::class.java.name, nextScreen())
            assertEquals("FDE-REJECTED", journeyStatus())
        }

        retryView.clear()
        retry.createView()
        waitUntil("the attempts left") { retryView.names().contains("showNoAttemptsView") }
        assertFalse(retryView.names().contains("setNumberOfAttempts"))

        // A fourth failed scan is refused by the server: the screen only offers to close.
        livenessView.clear()
        liveness.onLivenessComplete(journey("Failed", "FirstName" to "JANE"))
        waitUntil("the refusal") { livenessView.names().contains("showCloseButtonOnError") }
        assertNull(shadowOf(host).nextStartedActivity)

        retry.onContinueWithoutIdClick("Continue without ID")
        waitUntil("the opt-out") { account.profile.get("pass.status").asString == "REJECTED - USER OPTED OUT" }
    }
}
