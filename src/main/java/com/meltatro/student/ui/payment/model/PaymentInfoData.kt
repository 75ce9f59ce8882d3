package com.meltatro.student.ui.payment.model

/**
 * Data class containing info to bind to payment view
 */
data class PaymentInfoData(
        var firstName: String?= null,
        var lastName: String?= null,
        var email: String?= null,
        var phone: String?= null,
        var countryCodeAlpha2: String?= null,
        var streetAddress: String?= null,
        var extendedAddress: String?= null,
        var region: String?= null,
        var postalCode: String?= null,
        var locality: String?= null
)
