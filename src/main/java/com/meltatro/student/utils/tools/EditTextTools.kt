/*
 * Validates Material TextInputLayout fields for non-blank text. One check puts the error message
 * on every empty field and reports the overall result, another only reports, and a third clears
 * the errors again.
 */
package com.meltatro.student.utils.tools

import com.google.android.material.textfield.TextInputLayout

object EditTextTools {

    /**
     * this is a util function that will take in multiple [TextInputLayout]s and check them for validity
     * as well as setting the appropriate error messages if the fields are missing
     */
    fun checkMandatoryFieldsAndSetErrorMsg(errorMessage: String, vararg inputLayouts: TextInputLayout): Boolean {
        var allhasText = true
        // The loop never stops early, so all blank fields show their error at once rather than
        // just the first.
        for (field in inputLayouts) {
            if (field.editText?.text == null || field.editText?.text?.isBlank() == true) {
                field.error = errorMessage
                allhasText = false
            }
        }
        return allhasText
    }

    /**
     * easy reset for [TextInputLayout]s after successful login/registration
     */
    fun clearErrors(vararg inputLayouts: TextInputLayout) {
        for (field in inputLayouts) {
            field.error = null
        }
    }

    /**
     * one util method to check if all mandatory fields are filled out before continuing
     */
    fun checkMandatoryFields(vararg inputLayouts: TextInputLayout): Boolean {
        for (field in inputLayouts) {
            // Returns at the first blank field and sets no error. A layout without an EditText
            // also counts as empty.
            if (field.editText?.text == null || field.editText?.text.isNullOrBlank()) {
                return false
            }
        }
        return true
    }
}
