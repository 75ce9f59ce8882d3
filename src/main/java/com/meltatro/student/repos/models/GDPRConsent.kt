/*
 * Mutable record of one consent answer: its series, revision, uri and an indication that starts
 * UNKNOWN.
 */
package com.meltatro.student.repos.models

data class GDPRConsent(
        var series: String,
        var revision: String,
        var indication: GDPRConsentIndicator = GDPRConsentIndicator.UNKNOWN,
        var uri: String
)
