/*
 * Host hooks for map readiness, offer lookups by centre, and chip taps.
 */
package com.meltatro.student.utils.ui.maps

interface OnMapReadySuccessCallback {
   fun onMapReadySuccess()
   fun getOffersNearMeService(latitude: Double, longitude: Double,radius: Float =5f)
   fun onSearchThisAreaClick()
}
