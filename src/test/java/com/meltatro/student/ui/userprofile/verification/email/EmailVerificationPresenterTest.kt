/*
 * EmailVerificationPresenter as the e-mail verification screen gets it from the verification
 * graph, against the local backend: an address that is no e-mail address is refused before
 * anything is sent, one the server refuses for the user's place of study gets the same answer,
 * and the institution's own address is sent the link.
 */
package com.meltatro.student.ui.userprofile.verification.email

import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.feeds.RecordingView
import com.meltatro.student.ui.feeds.giveTheDeviceAnId
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailVerificationPresenterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendHarness.backend
        }
    }

    private val recorder = RecordingView(EmailVerificationView::class.java)
    private lateinit var presenter: EmailVerificationPresenter

    @Before
    fun setUp() {
        giveTheDeviceAnId()
        val activity = EmailVerificationActivity()
        ApplicationProvider.getApplicationContext<App>().verificationComponent.inject(activity)
        presenter = activity.presenter
        presenter.onAttach(recorder.view)
        BackendHarness.signedInUser().profile.addProperty("pv.institution_id", "inst-north")
    }

    private fun outcomeOf(email: String): String {
        recorder.clear()
        presenter.sendInstitutionEmail(email)
        waitUntil("an answer") { recorder.names().any { it != "showLoading" } }
        return recorder.names().first { it != "showLoading" }
    }

    private fun mailsTo(address: String) = synchronized(BackendHarness.backend.outbox) {
        BackendHarness.backend.outbox.count { it.first == address }
    }

    @Test
    fun onlyAnAddressOfThePlaceOfStudyIsSentTheLink() {
        assertEquals("showInvalidEmail", outcomeOf("ann@north"))
        // Refused before any request, so no loading either.
        assertEquals(listOf("showInvalidEmail"), recorder.names())

        assertEquals("showInvalidEmail", outcomeOf("ann@elsewhere.example"))
        assertEquals(0, mailsTo("ann@elsewhere.example"))

        assertEquals("goToConfirmationScreen", outcomeOf(" ann@north.ac.uk "))
        assertEquals(1, mailsTo("ann@north.ac.uk"))
    }
}
