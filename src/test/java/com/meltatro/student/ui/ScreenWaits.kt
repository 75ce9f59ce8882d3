/*
 * Test helper for the screen tests: waits (through the start test's waitFor, which runs the main
 * looper) until a screen reaches a state, and reads the message of the dialog showing last.
 */
package com.meltatro.student.ui

import android.widget.TextView
import com.meltatro.student.R
import com.meltatro.student.waitFor
import org.robolectric.shadows.ShadowDialog

fun waitUntil(what: String = "the screen", condition: () -> Boolean) {
    try {
        waitFor { true.takeIf { condition() } }
    } catch (e: IllegalStateException) {
        throw AssertionError("Timed out waiting for $what", e)
    }
}

fun latestDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(R.id.text_dialog_message)?.text?.toString()
