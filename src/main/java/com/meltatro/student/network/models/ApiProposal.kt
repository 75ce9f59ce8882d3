/*
 * Mutable holder of revision, indication and uri strings, each of which can be reassigned.
 */
package com.meltatro.student.network.models

data class ApiProposal(
    var revision: String,
    var indication: String,
    var uri: String,

)
