/*
 * Maps a category's JSON id and name onto renamed fields and adds a local selection flag, false by
 * default.
 */
package com.meltatro.student.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Categories(
    @SerializedName("id")
    val categoryId: String,
    @SerializedName("name")
    val categoryName: String,
    var categoryFlag : Boolean = false
) : Serializable
