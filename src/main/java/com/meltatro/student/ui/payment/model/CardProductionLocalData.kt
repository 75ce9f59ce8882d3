/*
 * Holds what the card-production payment screen collects: the name, photo and address fields
 * required by CommonCardDetails, plus delivery, charity, product, variant and payment choices.
 * Every field is mutable with an empty, zero, false, NONE or null default, so the object can be
 * filled in step by step. The total property works out the amount from these fields on every read.
 */
package com.meltatro.student.ui.payment.model

import com.meltatro.student.repos.models.Variant
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.extensions.round

/**
 * local data used to populate payment screen
 */
data class CardProductionLocalData(
    override var addressLine1: String="",
    override var addressLine2: String="",
    override var county: String="",
    override var firstName: String="",
    override var lastName: String="",
    override var photo: String="",
    override var postCode: String="",
    override var town: String="",
    var orgAddressId: String="",
    var dateOfBirth: String="",
    var color: String="",
    var deliveryType: DeliveryMethod=DeliveryMethod.NONE,
    var deliveryCharge: Double = 0.0,
    var charity: Boolean = false,
    var charityValue: Double =0.0,
    var productValue: Double = 0.0,
    var bundleTitle: String="",
    var productName: String="",
    var email: String="",
    var productId: String="",
    var variantsList: MutableList<Variant> = mutableListOf(),
    var isOnlyPassId: Boolean =  false,
    var paymentInfo: PaymentInfoData? = null,
    var isMVUser: Boolean = false,
) : CommonCardDetails {
    /**
     * Charity and delivery charge count only when their switches apply, e.g. product 10.0, charity
     * on at 1.5 and HOME delivery at 3.99 give 15.49. Any method other than HOME leaves out
     * deliveryCharge even when it is set, and the sum goes through round(2).
     */
    val total: Double
        get() = (productValue + (if (charity) charityValue else 0.0) + (if (deliveryType == DeliveryMethod.HOME) deliveryCharge else 0.0)).round(2)
}
