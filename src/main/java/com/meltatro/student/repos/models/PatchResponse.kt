package com.meltatro.student.repos.models

/**
 * Simple class which maps api response from patch requests
 */
data class PatchResponse(val isSuccess: Boolean)
