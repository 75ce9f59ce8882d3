package com.meltatro.student.repos.models

/**
 * Payload carrying a user's email and password
 */
data class NormalizeUserRequest(
    private val email: String,
    private val password: String)
