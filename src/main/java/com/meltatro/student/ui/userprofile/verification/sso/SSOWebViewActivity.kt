/*
 * Runs a web-based sign-in inside a WebView and closes once the presenter reports a result.
 * onCreate reads a start URL and a URL to watch for from the intent and passes both to the
 * presenter. initWebView then loads the page and reports the URL of every page start back to the
 * presenter. The presenter answers through verificationSuccess, ssoVerificationFailure or
 * verificationFailure, and controls the back button through enableBackPress. Both SSO outcomes
 * clear all WebView cookies after a delay and then finish. The presenter is attached in onCreate
 * and again in onRestart, and detached in onStop, while the navigator stays attached until
 * onDestroy.
 */
package com.meltatro.student.ui.userprofile.verification.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivitySsoWebViewBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class SSOWebViewActivity : AppCompatActivity(), SSOWebViewView {

    companion object {
        const val SSO_URL_KEY = "sso_url_key"
        const val WATCH_FOR_URL_KEY = "watch_for_url_key"

        /**
         * initialUrl is stored under SSO_URL_KEY and watchForUrl under WATCH_FOR_URL_KEY, which
         * are the keys onCreate reads back.
         */
        fun startSSOActivity(activity: Activity, initialUrl: String, watchForUrl: String) {
            val intent = Intent(activity, SSOWebViewActivity::class.java)
            intent.putExtra(SSO_URL_KEY, initialUrl)
            intent.putExtra(WATCH_FOR_URL_KEY, watchForUrl)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: SSOWebViewPresenter

    @Inject
    lateinit var navigator: UserNavigator

    private lateinit var binding: ActivitySsoWebViewBinding

    /**
     * Read by onBackPressedCallback and set only through enableBackPress. While it is false, back
     * presses are consumed and do nothing.
     */
    private var isBreakPressEnabled = true

    /**
     * When allowed, the callback disables itself and re-dispatches, so the dispatcher falls
     * through to the default back handling, which finishes the activity. Once disabled, it stays
     * disabled.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isBreakPressEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySsoWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.sso_verification_activity_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Debugging for WebView
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        navigator.attachActivity(this)
        presenter.onAttach(this)
        // A missing start URL becomes an empty string, while a missing watch URL reaches the
        // presenter as null.
        val ssoUrl: String = intent.getStringExtra(SSO_URL_KEY) ?: ""
        val watchForUrl: String? = intent.getStringExtra(WATCH_FOR_URL_KEY)
        // The watch URL is handed over before redirectToUniIDP is called.
        presenter.watchForUrl(watchForUrl)
        presenter.redirectToUniIDP(ssoUrl)
    }

    override fun initWebView(ssoLoginUrl: String) {
        val webSettings: WebSettings = binding.ssoVerificationWebview.settings
        webSettings.javaScriptEnabled = true
        val webview = binding.ssoVerificationWebview
        webview.webViewClient = object : WebViewClient() {
            // This fires on each main-frame navigation, including redirects, so the presenter sees
            // every intermediate URL.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                presenter.newPageLoadStarted(url)
            }

            // This override receives failures for any resource, not only the main page. Only a
            // main-page failure shows a toast and closes the screen.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    Toast.makeText(this@SSOWebViewActivity, R.string.error_connection_subtitle, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a progress of exactly 100 hides the bar. A value such as 45 keeps it
                // visible.
                if (newProgress == 100) {
                    binding.ssoVerificationProgressbar.visibility = View.GONE
                } else {
                    binding.ssoVerificationProgressbar.visibility = View.VISIBLE
                }
            }
        }
        webview.loadUrl(ssoLoginUrl)
    }

    override fun showLoading(show: Boolean) {
        binding.ssoVerificationProgressbar.setVisible(show)
    }

    override fun verificationFailure() {
        DialogFactory.createNeutralDialog(
            context = this,
            inflater = LayoutInflater.from(this),
            titleId = R.string.verify_dialog_error_title,
            messageId = R.string.error_connection_subtitle,
            neutralButtonText = R.string.button_caption_ok,
            onDismissed = { finish() }
        ).show()
    }

    override fun enableBackPress(enable: Boolean) {
        isBreakPressEnabled = enable
    }

    override fun ssoVerificationFailure() {
        // After 5000 ms, cookies are cleared, and removeCookie then finishes the activity.
        Handler(Looper.getMainLooper()).postDelayed({
            removeCookie()
        }, 5000)
    }

    override fun verificationSuccess() {
        // After 3000 ms, cookie removal starts and the upsell screen is requested right away. The
        // finish happens later, when removal completes.
        Handler(Looper.getMainLooper()).postDelayed({
            removeCookie()
            presenter.callUpsellActivity()
        }, 3000)
    }

    private fun removeCookie() {
        // removeAllCookies is asynchronous, so finish runs from its completion callback, only
        // after the cookies are gone.
        CookieManager.getInstance().removeAllCookies { finish() }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump before the activity uses it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onRestart() {
        super.onRestart()
        presenter.onAttach(this)
    }

    override fun onStop() {
        // The presenter is let go when the activity stops, but the navigator is kept until
        // onDestroy.
        presenter.onDettach()
        super.onStop()
    }

    override fun onDestroy() {
        navigator.detachActivity(this)
        super.onDestroy()
    }

}
