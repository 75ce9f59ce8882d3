/*
 * Finds the browser package to open Custom Tabs in: the default browser when it supports them,
 * or null when no Custom Tabs browser is available.
 */
package com.meltatro.student.utils.helper

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {

    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
