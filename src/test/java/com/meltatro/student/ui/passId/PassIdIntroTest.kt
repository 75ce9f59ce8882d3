/*
 * The pass ID intro: the pages lead to choosing a document, which must be picked before going on;
 * a passport or licence goes to the scan, no document to suggesting another type, from where the
 * user can choose again or go on without an ID.
 */
package com.meltatro.student.ui.passId

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import com.meltatro.student.R
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.passId.moredocument.MoreDocumentFeedbackActivity
import com.meltatro.student.ui.passId.moredocument.MoreDocumentTypesActivity
import com.meltatro.student.ui.payment.passidcheckpoint.PassIDConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each screen is built directly with Robolectric, and the next screen is checked from the intent
 * the screen tried to start, not by launching it.
 */
@RunWith(RobolectricTestRunner::class)
class PassIdIntroTest {

    /**
     * A device id is set before each test, ahead of any activity being built.
     */
    @Before
    fun device() = setDeviceId()

    /**
     * Idling the main looper runs work the click posted, so state and started intents are in place
     * before the assertion.
     */
    private fun Activity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call reads the start from the
     * latest tap; it is null when no start was recorded.
     */
    private fun Activity.next(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun thePagesLeadToChoosingTheDocumentToScan() {
        val intro = Robolectric.buildActivity(PassStepZeroActivity::class.java).setup().get()
        // Two taps move through the pages; on the last page the button shows the start label, and
        // the third tap starts the document choice.
        intro.click(R.id.button_next_step)
        intro.click(R.id.button_next_step)
        assertEquals(intro.getString(R.string.pass_start_button_label), intro.findViewById<Button>(R.id.button_next_step).text.toString())
        intro.click(R.id.button_next_step)
        assertEquals(PassStepOneActivity::class.java.name, intro.next())

        // Built fresh rather than from the recorded intent; nothing is passed between these
        // screens in the test.
        val choose = Robolectric.buildActivity(PassStepOneActivity::class.java).setup().get()
        // Going on is disabled until a document is picked.
        assertFalse(choose.findViewById<Button>(R.id.button_next_step).isEnabled)
        choose.click(R.id.text_passport_label)
        assertTrue(choose.findViewById<android.view.View>(R.id.image_passport_tick).isShown)
        choose.click(R.id.button_next_step)
        assertEquals(PassStartScanActivity::class.java.name, choose.next())

        // The same activity is reused: picking no document clears the passport tick, and going on
        // now leads to suggesting another type.
        choose.click(R.id.text_no_docs_label)
        assertFalse(choose.findViewById<android.view.View>(R.id.image_passport_tick).isShown)
        choose.click(R.id.button_next_step)
        assertEquals(MoreDocumentTypesActivity::class.java.name, choose.next())
    }

    @Test
    fun withoutEitherDocumentTheUserSuggestsAnotherOrGoesOnWithoutAnId() {
        val types = Robolectric.buildActivity(MoreDocumentTypesActivity::class.java).setup().get()
        val submit = types.findViewById<Button>(R.id.document_types_button)
        // Disabled before any spinner selection is made.
        assertFalse(submit.isEnabled)
        types.findViewById<Spinner>(R.id.document_types_spinner).setSelection(1)
        // Idled so the selection listener, which the spinner runs later, has fired before the
        // button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        types.click(R.id.document_types_button)
        assertEquals(MoreDocumentFeedbackActivity::class.java.name, types.next())

        val feedback = Robolectric.buildActivity(MoreDocumentFeedbackActivity::class.java).setup().get()
        // Both buttons are tapped on the same feedback screen; because next() consumes each start,
        // each assertion sees only its own tap's target.
        feedback.click(R.id.document_feedback_another_doc_btn)
        assertEquals(PassStepOneActivity::class.java.name, feedback.next())
        feedback.click(R.id.document_feedback_without_id_btn)
        assertEquals(PassIDConfirmationActivity::class.java.name, feedback.next())
    }
}
