/*
 * Holds an organiser's logo image URL, name and contact, and each of them may be null.
 */
package com.meltatro.student.network.models

data class Organiser(
    val logo_image_url: String?,
    val name: String?,
    val contact: Contact?
)
