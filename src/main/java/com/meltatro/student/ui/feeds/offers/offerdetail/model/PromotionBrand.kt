package com.meltatro.student.ui.feeds.offers.offerdetail.model

import java.io.Serializable

/**
 * Provides a model for identifying the offers.Promotion brand the user is interested in.
 */
data class PromotionBrand(val brandId: String?, val brandName: String) : Serializable
