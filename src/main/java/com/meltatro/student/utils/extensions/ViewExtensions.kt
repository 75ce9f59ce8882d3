/*
 * View helpers: show or hide a view (hidden views take no space), ask whether it is shown, open
 * or close the soft keyboard for it, and read an input field's text only when it has content.
 */
package com.meltatro.student.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

infix fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.showKeyboard(show: Boolean) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        requestFocus()
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun EditText.getStringIfNotBlank(): String? = text?.toString()?.trim()?.takeIf { it.isNotBlank() }
