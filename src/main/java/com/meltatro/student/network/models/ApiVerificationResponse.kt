package com.meltatro.student.network.models

//Verification response object
data class ApiVerificationResponse(
    val verification: Verification)
