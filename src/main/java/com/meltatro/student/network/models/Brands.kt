/*
 * Maps a brand's JSON id and name onto renamed fields and adds a local selection flag, false by
 * default.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Brands(
    @SerializedName("id")
    val brandId: String,
    @SerializedName("name")
    val brandName: String,
    var brandFlag : Boolean = false
) : Serializable
