/*
 * Holds, as an immutable value, everything the offer detail screen displays for one offer. The
 * overridden equals and hashCode replace the ones a data class would generate. They stay
 * consistent, because every field that feeds the hash is also compared in equals.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.model

import com.meltatro.student.repos.models.Redemption
import com.meltatro.student.repos.models.RedemptionOptions
import java.util.Date
import java.util.Objects

/**
 *  Provides a model for displaying offer details to the user.
 *  The repository is responsible for mapping its model object to this model.
 */
data class Promotion(val id: String,
                     val brandId: String?,
                     val brandName: String,
                     val brandLogoUrl: String,
                     val expiryDate : Date?,
                     val shortDescription: String,
                     val longDescription: String,
                     val terms: String,
                     val imageUrl: String,
                     val location: Location?,
                     val redemption: Redemption?,
                     val redemptionMethod:  RedemptionOptions.RedemptionMethod?,
                     val startDate : Date,
                     val shareUrl: String,
                     val isCoupon : Boolean,
                     val isExclusive : Boolean ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means only another Promotion can be equal.
        if (other == null || javaClass != other.javaClass) return false
        other as Promotion
        // All sixteen properties take part, and == on nullable fields such as location or
        // redemption treats two nulls as equal.
        return id == other.id && brandId == other.brandId && brandName == other.brandName &&
                brandLogoUrl == other.brandLogoUrl && expiryDate == other.expiryDate &&
                shortDescription == other.shortDescription && longDescription == other.longDescription &&
                terms == other.terms && imageUrl == other.imageUrl && location == other.location &&
                redemption == other.redemption && redemptionMethod == other.redemptionMethod &&
                startDate == other.startDate && shareUrl == other.shareUrl &&
                isCoupon == other.isCoupon && isExclusive == other.isExclusive
    }

    // brandId and shareUrl are left out of the hash
    override fun hashCode(): Int {
        // Multiplying by 31 changes no equality outcome. Two promotions that differ only in
        // shareUrl get the same hash yet are not equal, which is allowed and costs only a hash
        // collision.
        return Objects.hash(id, brandName, brandLogoUrl, expiryDate, shortDescription, longDescription, terms,
            imageUrl, location, redemption, redemptionMethod, startDate, isCoupon, isExclusive) * 31
    }
}
