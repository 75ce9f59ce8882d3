/*
 * AccountDeletionActivity with its real presenter against the local backend: deleting needs a
 * reason, "Other" only with text that is not blank, and the confirmed request leaves the account
 * pending deletion; the same screen in recovery mode withdraws it.
 */
package com.meltatro.student.ui.settings.accountdeletion

import com.meltatro.student.setDeviceId
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A single test runs a delete request and then its withdrawal on the same backend account. The
 * account's JWT goes into local storage first, so the presenter's calls are made as that user. The
 * Delete button is checked after each change of reason, then a confirmed delete and a recovery
 * launch are each judged by the profile's "pv.delete_request" flag.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionActivityTest {

    @Test
    fun deletionNeedsAReasonAndOtherNeedsText() {
        val app = ApplicationProvider.getApplicationContext<App>()
        setDeviceId()
        val account = BackendHarness.signedInUser()
        app.appComponent.localStorage().putString(StorageKey.JWT_TOKEN, BackendHarness.backend.tokens.appToken(account))
        // isDeleteRequest false opens the screen for making a request. Recovery mode is opened
        // further down.
        val intent = Intent(app, AccountDeletionActivity::class.java)
            .putExtra("email_id", account.email).putExtra("isDeleteRequest", false)
        val activity = Robolectric.buildActivity(AccountDeletionActivity::class.java, intent).setup().get()
        val delete = activity.findViewById<Button>(R.id.btnDelete)
        val otherReason = activity.findViewById<EditText>(R.id.etOtherReason)

        assertFalse(delete.isEnabled)
        activity.findViewById<View>(R.id.rbOther).performClick()
        // Choosing Other is not enough on its own, and text of only spaces still keeps the button
        // off.
        assertFalse(delete.isEnabled)
        otherReason.setText("   ")
        assertFalse(delete.isEnabled)
        otherReason.setText("I have finished my course")
        assertTrue(delete.isEnabled)
        // The text is cleared before a listed reason is chosen, to show that a listed reason needs
        // no text.
        otherReason.setText("")
        activity.findViewById<View>(R.id.rbReason1).performClick()
        assertTrue(delete.isEnabled)

        delete.performClick()
        // The delete button only opens a confirmation dialog; the request is sent after its
        // positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_dialog_positive_button).performClick()
        waitUntil("the deletion request") { account.profile.get("pv.delete_request").asBoolean }
        waitUntil("the screen to close") { activity.isFinishing }

        val recovery = Intent(app, AccountDeletionActivity::class.java).putExtra("email_id", account.email)
            .putExtra("isDeleteRequest", true).putExtra("deleteRequestDate", "2030-01-31")
        val recover = Robolectric.buildActivity(AccountDeletionActivity::class.java, recovery).setup().get()
        recover.findViewById<Button>(R.id.btnDelete).performClick()
        waitUntil("the recovery") { !account.profile.get("pv.delete_request").asBoolean }
    }
}
