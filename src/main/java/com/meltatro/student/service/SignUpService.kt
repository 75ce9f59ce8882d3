/*
 * Creates a Cognito account and signs the new user straight in, so the screens after sign-up run
 * with a session and the app's JWT. A taken e-mail address is reported through onUserExists.
 */
package com.meltatro.student.service

import com.meltatro.student.repos.AwsSessionRepository

import javax.inject.Inject

class SignUpService @Inject constructor(private val awsSessionRepository: AwsSessionRepository) {

    fun signUp(
        email: String,
        password: String,
        attributes: Map<String, String>,
        onSuccess: () -> Unit,
        onUserExists: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        awsSessionRepository.signUp(email, password, attributes, {
            awsSessionRepository.signIn(email, password, onSuccess, onFailure)
        }, onUserExists, onFailure)
    }
}
