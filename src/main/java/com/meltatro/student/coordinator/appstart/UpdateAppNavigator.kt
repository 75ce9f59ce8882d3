/*
 * Opens the forced-update screen with the store URL that the remote configuration gives, in a new
 * task so that back cannot return to the outdated app.
 */
package com.meltatro.student.coordinator.appstart

import android.content.Intent

import com.meltatro.student.appstart.update.ui.UpdateAppActivity
import com.meltatro.student.coordinator.Navigator

import javax.inject.Inject

class UpdateAppNavigator @Inject constructor() : Navigator() {

    fun showUpdateApp(url: String) {
        top?.let {
            val intent = Intent(it, UpdateAppActivity::class.java)
            intent.putExtra(UpdateAppActivity.APP_STORE_URL, url)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }
}
