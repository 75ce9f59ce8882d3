/*
 * Test helper for the screen tests: waits, running the main looper, until a screen reaches a state
 * (the local backend answers on OkHttp's threads, which post to the main looper), and reads the
 * message of the dialog showing last.
 */
package com.meltatro.student.ui

import android.os.Looper
import android.widget.TextView
import com.meltatro.student.R
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("Timed out waiting for $what")
        Thread.sleep(10)
    }
}

fun latestDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(R.id.text_dialog_message)?.text?.toString()
