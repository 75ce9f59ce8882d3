/*
 * Groups a list of ApiProposal under a series string; both fields are mutable.
 */
package com.meltatro.student.network.models

data class ApiGDPRConsentType(var series: String, var proposals: List<ApiProposal>)
