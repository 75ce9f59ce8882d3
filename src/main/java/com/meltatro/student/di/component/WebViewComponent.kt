/*
 * Unscoped Dagger child graph of the session for the in-app web view screen, obtained from
 * AwsSessionComponent.plusWebViewComponent.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.customviews.webview.WebViewActivity

import dagger.Subcomponent

@Subcomponent
interface WebViewComponent {
    fun inject(webViewActivity: WebViewActivity)
}
