/*
 * Request body carrying an email, plus a fixed source field kept outside the constructor.
 */
package com.meltatro.student.ui.onboarding.forgotpassword.model

data class ApiForgotPasswordRequest(
    val email: String
) {

    private val source = "android"
}
