/*
 * ConfirmEvidenceActivity with its real presenter against the local backend: continue uploads the
 * previewed document, records it for the check (the record's key names the stored document) and
 * sets the verification method to manual, then the success popup leads to the upsell of a document
 * (MV) user.
 */
package com.meltatro.student.ui.userprofile.verification.mv

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.base.SuccessCallback
import com.meltatro.student.ui.latestDialogMessage
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.waitUntil
import com.meltatro.student.utils.localstorage.StorageKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConfirmEvidenceActivityTest {

    @Test
    fun theUploadedDocumentLeadsToTheUpsellOfADocumentUser() {
        setDeviceId()
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = BackendHarness.signedInUser().apply { profile.addProperty("pv.institution_id", "inst-north") }
        app.appComponent.localStorage().putString(StorageKey.JWT_TOKEN, BackendHarness.backend.tokens.appToken(account))
        // The profile was read before (home or profile tab), which keeps the user's id for the upload.
        BackendHarness.await<Any> { done -> app.awsSessionComponent.userProfileRepository().getUserProfile(SuccessCallback { done(it) }) { done(it) } }
        val photo = File(app.cacheDir, "card.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picked photo as the camera hands it over: a content URI of the app's file provider.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val uri = FileProvider.getUriForFile(app, "com.meltatro.student.fileprovider", photo)
        // Its bytes are read as a plain stream: closing a provider's file descriptor fails in the test JVM.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        val intent = Intent(app, ConfirmEvidenceActivity::class.java)
            .putExtra("mv_image_uri", uri.toString()).putExtra("mv_file_name", "card.png")
        // The upload screen, where the document was picked, stays below and leads on.
        Robolectric.buildActivity(UploadEvidenceActivity::class.java).setup()
        val activity = Robolectric.buildActivity(ConfirmEvidenceActivity::class.java, intent).setup().get()

        // The test JVM can't close the descriptor ImageDecoder reads the photo through, so its preview is
        // handed to the screen as a device decodes it; only with a preview may the user continue.
        ConfirmEvidenceActivity::class.java.getDeclaredMethod("setEvidenceImage", Bitmap::class.java)
            .apply { isAccessible = true }.invoke(activity, BitmapFactory.decodeFile(photo.path))
        val proceed = activity.findViewById<View>(R.id.button_continue)
        assertTrue(proceed.isEnabled)
        proceed.performClick()
        waitUntil("the success popup") { latestDialogMessage() == activity.getString(R.string.mv_verification_success_dialog_message) }
        assertEquals("manual", account.profile.get("v.verification_method").asString)
        val backend = BackendHarness.backend
        val record = URL("${backend.baseUrl}mvflow/mverifications/replay/data/${account.upid}/pending").openConnection()
            .apply { setRequestProperty("jwt", backend.tokens.appToken(account)) }.getInputStream().reader().readText()
        val docKey = JsonParser.parseString(record).asJsonObject.get("docKey").asString
        assertArrayEquals(photo.readBytes(), URL("${backend.baseUrl}uploads/${docKey.replace('/', '-')}").readBytes())
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val upsell = shadowOf(activity).nextStartedActivity
        assertEquals(UpsellMainActivity::class.java.name, upsell.component?.className)
        assertTrue(upsell.getBooleanExtra("isMV", false))
        assertTrue(activity.isFinishing)
    }
}
