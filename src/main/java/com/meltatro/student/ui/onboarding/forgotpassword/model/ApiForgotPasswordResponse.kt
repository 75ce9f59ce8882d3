/*
 * Response model whose result counts as success only when it equals "success".
 */
package com.meltatro.student.ui.onboarding.forgotpassword.model

data class ApiForgotPasswordResponse(

    val result: String,

    val email: String
) {

    fun isSuccess(): Boolean = result == "success"
}
