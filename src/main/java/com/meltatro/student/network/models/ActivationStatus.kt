/*
 * Pairs the Options and Status of an activation status; ApiActivationStatusResponse wraps this
 * model.
 */
package com.meltatro.student.network.models

data class ActivationStatus(
        val options: Options,
        val status: Status
)
