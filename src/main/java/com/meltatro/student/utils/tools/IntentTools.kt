/*
 * Wraps common implicit intents: dialing, composing email, showing a point in a map app, listing
 * mail apps and opening this app's system details page. Each builds its URI and starts the
 * activity at once on the given context. A chooser is used where several apps may answer.
 */
package com.meltatro.student.utils.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meltatro.student.R
import java.util.Locale

object IntentTools {

    /**
     * The coordinates go into the query with the caption in brackets. Each %f prints six decimals
     * with a dot in every locale, so 59.33,18.06 becomes 59.330000,18.060000.
     */
    private const val EXTERNAL_MAP_INTENT_URI_FORMAT = "geo:0,0?q=%f,%f(%s)"

    fun callPhoneNumber(phoneNumber: String?, context: Context) {
        // ACTION_DIAL only opens the dialer with the number filled in and never places the call,
        // so no call permission is needed.
        context.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", phoneNumber, null)
            )
        )
    }

    fun composeEmail(addresses: String?, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", addresses, null))
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.event_detail_send_email)
            )
        )
    }

    fun launchExternalMap(context: Context, caption: String?, latitude: Double, longitude: Double) {
        val geoUri = String.format(
            Locale.US, EXTERNAL_MAP_INTENT_URI_FORMAT,
            latitude, longitude, caption
        )
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)),
                context.getString(R.string.map_chooser_title)
            )
        )
    }

    fun openEmailAppOptions(context: Context, title: String?) {
        // A bare mailto: URI makes only apps that handle email match, and the chooser lists them
        // under the given title.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        context.startActivity(Intent.createChooser(intent, title))
    }

    fun launchLocationDeviceSettingPage(activity: Activity, packageName: String?) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data =
            Uri.fromParts("package", packageName, null)
        activity.startActivity(intent)
    }
}
