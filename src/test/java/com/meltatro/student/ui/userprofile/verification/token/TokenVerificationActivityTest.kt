/*
 * TokenVerificationActivity with its real presenter against the local backend: proceed waits for
 * text that is not blank, a token the place of study does not give out shows the token error, and
 * its own token verifies the user and goes on to the upsell.
 */
package com.meltatro.student.ui.userprofile.verification.token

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

/**
 * Proceeds in one test: it types a blank token, then one the place of study refuses, then its own
 * token, and after each click waits with waitUntil because the presenter checks the token on the
 * backend asynchronously. The dialog from the refusal must be dismissed before the second attempt,
 * so that the next wait sees the next screen rather than the old dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TokenVerificationActivityTest {

    @Test
    fun theTokenOfThePlaceOfStudyVerifiesTheUser() {
        setDeviceId()
        val account = BackendHarness.signedInUser().apply { profile.addProperty("pv.institution_id", "inst-north") }
        val activity = Robolectric.buildActivity(TokenVerificationActivity::class.java).setup().get()
        val token = activity.findViewById<EditText>(R.id.edittext_verify_token)
        val proceed = activity.findViewById<Button>(R.id.button_verify_token_proceed)

        // Only spaces keep proceed disabled, so the check ignores whitespace rather than testing
        // for empty text.
        token.setText("   ")
        assertFalse(proceed.isEnabled)
        token.setText("SOUTH-FE")
        proceed.performClick()
        waitUntil("the token error") { latestDialogMessage() == activity.getString(R.string.verify_token_error_dialog_message) }
        // The refused token leaves the account unverified on the backend.
        assertEquals("false", account.profile.get("v.is_verified").asString)
        ShadowDialog.getLatestDialog().dismiss()

        // The trailing space and lower case still verify, so neither stops the token matching.
        token.setText("north-2030 ")
        proceed.performClick()
        waitUntil("the upsell") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(UpsellMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Success is recorded in two places: the verification method on the backend profile and
        // the IS_VERIFIED flag in local storage.
        assertEquals("token", account.profile.get("v.verification_method").asString)
        assertTrue(ApplicationProvider.getApplicationContext<App>().appComponent.localStorage().getBoolean(StorageKey.IS_VERIFIED, false))
    }
}
