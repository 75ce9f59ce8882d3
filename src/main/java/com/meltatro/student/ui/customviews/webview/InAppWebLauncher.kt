/*
 * Opens a URI in the best viewer the device offers. The Custom Tabs package is looked up once,
 * when the instance is built. When a package was found, links open in a Custom Tab bound to it.
 * Otherwise they go to an external ACTION_VIEW handler, or to WebViewActivity if no app can take
 * the intent. Passing an ActivityResultLauncher routes the Custom Tabs intent through it, so the
 * caller gets a result back.
 */
package com.meltatro.student.ui.customviews.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import com.meltatro.student.utils.helper.CustomTabsHelper
import dagger.Reusable
import javax.inject.Inject

/**
 * [InAppWebLauncher] opens links by selecting the most appropriate solution.
 * Launches the link with Custom Tabs if possible, otherwise
 *  in a browser,
 * and if there are no browsers on the device,
 *  an internal implementation through [WebViewActivity].
 */
@Reusable
class InAppWebLauncher @Inject constructor(
    context: Context,
) {
    /**
     * The lookup is not repeated per call, so apps installed or removed later are not seen; a null
     * value sends every call to launchBrowser.
     */
    private val packageNameToBind: String? = CustomTabsHelper.getPackageNameToUse(context)

    /**
     * Opens url.
     */
    fun openUrl(activity: Activity, uri: Uri) {
        openUrl(activity, uri, null)
    }

    fun openUrl(
        activity: Activity,
        uri: Uri,
        startActivityResult: ActivityResultLauncher<Intent>? = null,
    ) {
        if (packageNameToBind == null) {
            launchBrowser(activity, uri)
        } else {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.setPackage(packageNameToBind)
            // launchUrl is bypassed on this path, so the URI has to be set on the intent directly
            // before the caller's launcher starts it.
            if (startActivityResult != null) {
                customTabsIntent.intent.data = uri
                startActivityResult.launch(customTabsIntent.intent)
            } else {
                customTabsIntent.launchUrl(activity, uri)
            }
        }
    }

    private fun launchBrowser(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A null result means no installed app resolves ACTION_VIEW for this URI, so the in-app
        // WebView is used instead.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            WebViewActivity.startActivityForUrl(
                activity = activity,
                url = uri.toString(),
            )
        }
    }
}
