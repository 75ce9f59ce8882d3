/*
 * Carries the six string values a registration needs: credentials, consent answers, comms choice
 * and version.
 */
package com.meltatro.student.repos

data class RegistrationDetails(
    val emailAddress: String,
    val password: String,
    val consentToTermsOfService: String,
    val consentToThirdParty: String,
    val meltatroComms: String,
    val updateVersion: String,
)
