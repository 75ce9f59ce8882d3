/*
 * Verifying by the institution's e-mail, through its two screens with their real presenters
 * against the local backend: proceed waits for an e-mail address, one the place of study does not
 * own is refused, its own address is sent the link, and the link's code, once stored by the deep
 * link, verifies the user on the confirmation screen and goes on to the upsell.
 */
package com.meltatro.student.ui.userprofile.verification.email

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EmailVerificationActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun mailsTo(address: String) = synchronized(BackendHarness.backend.outbox) {
        BackendHarness.backend.outbox.filter { it.first == address }.map { it.second }
    }

    @Test
    fun theLinkSentToTheInstitutionAddressVerifiesTheUser() {
        setDeviceId()
        val account = BackendHarness.signedInUser().apply { profile.addProperty("pv.institution_id", "inst-north") }
        val intent = Intent(app, EmailVerificationActivity::class.java).putExtra("institution_name", "University of the North")
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).setup().get()
        val address = activity.findViewById<EditText>(R.id.edittext_institution_email_verification)
        val proceed = activity.findViewById<Button>(R.id.button_institution_email_verification_proceed)

        address.setText("ann@north")
        assertFalse(proceed.isEnabled)
        address.setText("ann@elsewhere.example")
        assertTrue(proceed.isEnabled)
        proceed.performClick()
        waitUntil("the refusal") { latestDialogMessage() == activity.getString(R.string.institution_email_verification_email_error_dialog_message) }
        assertTrue(mailsTo("ann@elsewhere.example").isEmpty())
        ShadowDialog.getLatestDialog().dismiss()

        address.setText("ann@north.ac.uk")
        proceed.performClick()
        waitUntil("the confirmation screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EmailVerificationConfirmationActivity::class.java.name, next.component?.className)
        val link = mailsTo("ann@north.ac.uk").last()

        // The deep link of the mail stores its code, and the confirmation screen checks it on resume.
        val storage = app.appComponent.localStorage()
        storage.putString(StorageKey.INSTITUTION_VERIFICATION_CODE, link.substringAfterLast('/'))
        val confirmation = Robolectric.buildActivity(EmailVerificationConfirmationActivity::class.java, next).setup().get()
        waitUntil("the upsell") { shadowOf(confirmation).peekNextStartedActivity() != null }
        assertEquals(UpsellMainActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component?.className)
        assertEquals("true", account.profile.get("v.is_verified").asString)
        assertEquals(null, storage.getString(StorageKey.INSTITUTION_VERIFICATION_CODE))
        assertTrue(storage.getBoolean(StorageKey.IS_VERIFIED, false))
    }
}
