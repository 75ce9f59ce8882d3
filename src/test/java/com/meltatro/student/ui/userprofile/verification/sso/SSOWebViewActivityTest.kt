/*
 * SSOWebViewActivity with its real presenter against the local backend: the web view opens the
 * log-in page the server names for the place of study, and once the user has signed in there and
 * the page of the finish URL starts, the user is verified and goes on to the upsell, also after
 * switching to another app and back before signing in.
 */
package com.meltatro.student.ui.userprofile.verification.sso

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SSOWebViewActivityTest {

    @Test
    fun signingInAtTheUniversityVerifiesTheUser() {
        setDeviceId()
        val account = BackendHarness.signedInUser().apply { profile.addProperty("pv.institution_id", "inst-north") }
        val base = BackendHarness.backend.baseUrl
        val intent = Intent(ApplicationProvider.getApplicationContext<App>(), SSOWebViewActivity::class.java)
            .putExtra(SSOWebViewActivity.SSO_URL_KEY, "${base}sso/start/inst-north")
            .putExtra(SSOWebViewActivity.WATCH_FOR_URL_KEY, "${base}sso/finish")
        val controller = Robolectric.buildActivity(SSOWebViewActivity::class.java, intent).setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(R.id.sso_verification_webview)
        val web = shadowOf(webView)
        waitUntil("the log-in page") { web.lastLoadedUrl != null }
        assertTrue(web.lastLoadedUrl.startsWith("${base}sso/idp/inst-north"))
        // The user switches to another app and back, say to look up the password.
        controller.pause().stop().restart().start().resume()

        // The user signs in on the page, which leads the web view to the finish URL.
        val finish = Regex("href=\"([^\"]+)\"").find(URL(web.lastLoadedUrl).readText())!!.groupValues[1]
        URL(finish).readText()
        web.webViewClient.onPageStarted(webView, finish, null)
        // The upsell follows three seconds after the server's answer.
        waitUntil("the upsell") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals("true", account.profile.get("v.is_verified").asString)
        assertEquals(UpsellMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        waitUntil("the screen to close") { activity.isFinishing }
    }
}
