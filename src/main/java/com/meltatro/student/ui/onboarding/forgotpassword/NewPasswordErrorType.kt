/*
 * A closed set of failure kinds for setting a new password; only the Amazon service case carries
 * its own message text.
 */
package com.meltatro.student.ui.onboarding.forgotpassword

sealed class NewPasswordErrorType {
    object FORGOT_PASSWORD: NewPasswordErrorType()
    class AMAZON_SERVICE(val errorMessage: String): NewPasswordErrorType()
    object NORMALIZED_LOGIN: NewPasswordErrorType()
    object CONNECTIVITY_ISSUE: NewPasswordErrorType()
    object GENERIC: NewPasswordErrorType()
}
