/*
 * Describes a bundle with price, display colour, benefit flags and optional products; Gson reads
 * the JSON key recommended into isRecommended.
 */
package com.meltatro.student.repos.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bundle(
    val id: String,
    val title: String,
    val description: String,
    val price: Double,
    val color: String,
    @SerializedName("recommended") val isRecommended: Boolean,
    val hasPass: Boolean,
    val hasItic: Boolean,
    val hasTastecard: Boolean,
    val products: List<Product>?,
) : Serializable
