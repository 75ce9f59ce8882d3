/*
 * Card activation through ActivateCardActivity, its real presenter and the local backend: the
 * number is grouped 6-4-4-4 as it is typed, submit needs all 18 digits (also after a 19th is typed
 * and deleted), a shorter number gets the input error, a number of someone else's card the
 * not-your-card error, and the user's own card is activated.
 */
package com.meltatro.student.ui.activation.activatecard

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.activation.ActivationSuccessActivity
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The runner builds the real ActivateCardActivity and its presenter over the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class ActivateCardActivityTest {

    /**
     * Digits are appended one at a time so the text watcher groups the number after each
     * keystroke, as real typing would; setText would deliver the whole number in one go.
     */
    private fun EditText.type(digits: String) = digits.forEach { text.append(it.toString()) }

    @Test
    fun onlyAllEighteenDigitsOfTheUsersOwnCardActivateIt() {
        val account = BackendHarness.signedInUser()
        account.profile.addProperty("tcd.card_number", "123456789012345678")
        // A second account owns the card 999999888877776666. currentUser is then set back to the
        // first account, so the screen acts for it while the other card exists in the backend.
        BackendHarness.signedInUser().profile.addProperty("tcd.card_number", "999999888877776666")
        BackendHarness.backend.currentUser = account
        setDeviceId()
        val activity = Robolectric.buildActivity(ActivateCardActivity::class.java).setup().get()
        val number = activity.findViewById<EditText>(R.id.card_number)
        val submit = activity.findViewById<View>(R.id.submit)

        // Seventeen digits are grouped 6-4-4-3: "123456 7890 1234 567".
        number.type("12345678901234567")
        assertEquals("123456 7890 1234 567", number.text.toString())
        assertFalse(submit.isEnabled)
        // The keyboard's Done action still submits with too few digits, which brings up the input
        // error dialog.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.activate_card_input_error), latestDialogMessage())
        // Dismissing the dialog stops latestDialogMessage from reading the stale message later.
        ShadowDialog.getLatestDialog().dismiss()

        number.setText("")
        number.type("999999888877776666")
        assertEquals("999999 8888 7777 6666", number.text.toString())
        assertTrue(submit.isEnabled)
        // A 19th digit is typed and then deleted, and submit must still be enabled with the 18
        // that remain.
        number.type("9")
        number.text.delete(number.length() - 1, number.length())
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The activation request is answered asynchronously, so the test polls until the error
        // dialog appears.
        waitUntil("the not-your-card error") { latestDialogMessage() == activity.getString(R.string.activate_card_not_your_card) }
        ShadowDialog.getLatestDialog().dismiss()
        // A refused card starts no new screen.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        number.setText("")
        number.type("123456789012345678")
        submit.performClick()
        waitUntil("the success screen") { shadowOf(activity).peekNextStartedActivity() != null }
        // The success screen opens, and the backend has marked the account's card as activated.
        assertEquals(ActivationSuccessActivity::class.java.name, shadowOf(activity).peekNextStartedActivity().component?.className)
        assertTrue(account.profile.get("tcd.is_card_activated").asBoolean)
    }
}
