/*
 * Name, photo and postal-address properties shared by card-detail models such as
 * CardProductionLocalData.
 */
package com.meltatro.student.ui.payment.model

interface CommonCardDetails {
    var firstName: String
    var lastName: String
    var photo: String
    var postCode: String
    var town: String
    var addressLine1: String
    var addressLine2: String
    var county: String
}
