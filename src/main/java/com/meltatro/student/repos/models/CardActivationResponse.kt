/*
 * Carries only whether a card activation succeeded.
 */
package com.meltatro.student.repos.models

data class CardActivationResponse(
    val isSuccess: Boolean,
)
