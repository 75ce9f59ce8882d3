/*
 * Holds contact details, where phone and email may each be null.
 */
package com.meltatro.student.network.models

data class Contact(
    val phone: String?,
    val email: String?
)
