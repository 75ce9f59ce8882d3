/*
 * Holds one feed offer's display data and implements Item through its overridden id; because it is
 * Serializable, its property values are written along with it whenever it is serialized.
 */
package com.meltatro.student.ui.feeds.model

import com.meltatro.student.repos.models.RedemptionOptions
import java.io.Serializable
import java.util.Date

data class Offer(
        override  val id: String,
        val title: String,
        val startDate: Date,
        val endDate: Date?,
        val offerImageUrl: String?,
        val brandId:String?,
        val brandName: String,
        val brandLogoUrl: String?,
        val redemptionMethod: RedemptionOptions.RedemptionMethod,
        val isExclusive:Boolean
): Item, Serializable
