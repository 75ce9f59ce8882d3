/*
 * The selfie step of card production through CardProductionSelfieActivity and its real presenter
 * against the local backend: a user with no profile photo sees the instructions, their opening
 * words in the app's font.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.text.Spanned
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardProductionSelfieActivityTest {

    @Test
    fun aUserWithoutAPhotoSeesTheInstructionsInTheAppsFont() {
        setDeviceId()
        BackendHarness.signedInUser()
        val activity = Robolectric.buildActivity(CardProductionSelfieActivity::class.java).setup().get()
        val instructions = activity.findViewById<TextView>(R.id.textview_face_detection_message)
        waitUntil("the instructions") { instructions.isShown }
        val span = (instructions.text as Spanned).getSpans(0, 26, TypefaceSpan::class.java).single()
        assertEquals(ResourcesCompat.getFont(activity, R.font.futura_pt_medium), span.typeface)
    }
}
