/*
 * Holds one stored card as read by Gson; the JSON "type" key fills cardType, and the computed type
 * below has no backing field of its own.
 */
package com.meltatro.student.repos.models

import com.google.gson.annotations.SerializedName

data class StoredCard(
    val id: String,
    val refreshToken: String,
    @SerializedName("type")
    val cardType: String,
    val smallImageString: String?,
    val largeImageString: String?,
    val name: String?,
    val expiry: String?,
    val hologramUrl: String?,
) {
    /**
     * Name overrides cardType only when it lowercases to "itic": name "ITIC" with cardType "isic"
     * gives "itic", while a null or any other name gives cardType.
     */
    val type: String get() = name?.lowercase()?.let {
        if (it == TYPE_ITIC) name.lowercase() else cardType
    } ?: this.cardType

    companion object {
        const val TYPE_STUDENT_ID = "studentId"
        const val TYPE_ISIC = "isic"
        const val TYPE_ITIC = "itic"
        const val TYPE_MELTATRO = "meltatro"
    }
}
