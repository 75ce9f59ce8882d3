/*
 * Wraps a list of MyOffer values in a single object.
 */
package com.meltatro.student.ui.myoffers.model

data class MyOffersStorage(
    val offers: List<MyOffer>
)
