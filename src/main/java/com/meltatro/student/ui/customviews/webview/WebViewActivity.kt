/*
 * Shows a single URL inside an embedded WebView with JavaScript enabled. startActivityForUrl
 * stores the URL under a private extra key, and onCreate reads it back and loads it. A progress
 * bar stays visible until the page reports full progress. A main page load error shows a short
 * toast and closes the screen.
 */
package com.meltatro.student.ui.customviews.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityWebViewBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WebViewActivity : AppCompatActivity() {

    private var binding: ActivityWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (this.application as App).webViewComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initWebView(intent.getStringExtra(URL_KEY))
    }

    /**
     * Wrapping the base context with ViewPump lets its interceptors act on views inflated for this
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun initWebView(url: String?) {
        val binding = this.binding!!
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                Toast.makeText(
                    this@WebViewActivity,
                    R.string.error_connection_subtitle,
                    Toast.LENGTH_SHORT
                ).show()
                // This override is reached for failed subresources as well as the main page, and
                // only a main page failure finishes the activity.
                finish()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100: at 100 the bar is hidden, and any lower value, for
                // example 40, shows it again.
                this@WebViewActivity.binding!!.progress.visibility =
                    if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // A launch without the URL extra makes this throw before anything loads.
        binding.webView.loadUrl(url!!)
    }

    companion object {

        private const val URL_KEY = "URL_KEY"

        /**
         * url is nullable here, but initWebView requires a value, so callers must pass a non-null
         * URL.
         */
        fun startActivityForUrl(activity: Activity, url: String?) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(URL_KEY, url)
            activity.startActivity(intent)
        }
    }
}
