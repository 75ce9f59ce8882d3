/*
 * Stands between the redemption panel and the brand's site after the code has been copied: it
 * opens the "redirect_url" extra in the in-app browser and, once the user comes back from it,
 * finishes so that the caller's launcher learns how long the visit took.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.databinding.ActivityCopyRedirectBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.forceHttp
import javax.inject.Inject

class CopyRedirectActivity : AppCompatActivity() {

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityCopyRedirectBinding.inflate(layoutInflater).root)

        val url = intent.getStringExtra(REDIRECT_URL_KEY)
        when {
            url.isNullOrBlank() -> finish()
            // A recreated screen has already sent the user to the site.
            savedInstanceState == null -> inAppWebLauncher.openUrl(this, Uri.parse(url.forceHttp()))
        }
    }

    /**
     * The user is back from the brand's site, whichever browser showed it.
     */
    override fun onRestart() {
        super.onRestart()
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val REDIRECT_URL_KEY = "redirect_url"
    }
}
