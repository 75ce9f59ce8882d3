/*
 * Maps the remaining_attempts JSON field to the count of retries left.
 */
package com.meltatro.student.network.services

import com.google.gson.annotations.SerializedName

data class ApiPassRetryAttempts(
    @SerializedName("remaining_attempts")
    val retryAttempts: Int
)
