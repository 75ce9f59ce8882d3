/*
 * The document check of UploadEvidenceActivity, with its real presenter: only a PNG, JPEG or PDF
 * goes on to the confirmation (the type is read from the name, in any case), and a PDF of more than
 * 10000 KB is refused with the upload-fail dialog.
 */
package com.meltatro.student.ui.userprofile.verification.mv

import com.meltatro.student.setDeviceId
import android.net.Uri
import android.os.Looper
import android.view.View
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.ui.latestDialogMessage
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UploadEvidenceActivityTest {

    private fun document(activity: UploadEvidenceActivity, name: String, kilobytes: Long): Uri {
        val file = File(activity.cacheDir, "picked-$name")
        RandomAccessFile(file, "rw").use { it.setLength(kilobytes * 1024) }
        return Uri.fromFile(file)
    }

    /** Opens the picker as the upload button does and hands back the document it would pick. */
    private fun pick(activity: UploadEvidenceActivity, name: String, kilobytes: Long) {
        activity.findViewById<View>(R.id.button_upload_evidence).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.getContentURI(document(activity, name, kilobytes), name, "file")
    }

    @Test
    fun onlyPngJpegOrPdfDocumentsOfAtMostTenMegabytesGoOn() {
        setDeviceId()
        BackendHarness.signedInUser()
        val activity = Robolectric.buildActivity(UploadEvidenceActivity::class.java).setup().get()
        val refused = activity.getString(R.string.mv_image_upload_fail)

        pick(activity, "card.gif", 20)
        assertEquals(refused, latestDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        pick(activity, "enrolment.pdf", 10_001)
        assertEquals(refused, latestDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        assertNull(shadowOf(activity).nextStartedActivity)

        pick(activity, "Enrolment.PDF", 10_000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmEvidenceActivity::class.java.name, next.component?.className)
        assertEquals("Enrolment.PDF", next.getStringExtra("mv_file_name"))
    }
}
