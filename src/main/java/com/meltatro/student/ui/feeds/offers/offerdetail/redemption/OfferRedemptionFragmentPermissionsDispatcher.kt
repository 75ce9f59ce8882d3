/*
 * Routes OfferRedemptionFragment's location check for the nearest store, in the form of the
 * committed OfferDetailFragmentPermissionsDispatcher: the fragment forwards its permission result
 * here, and the granted, denied or never-ask-again handler is called.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail.redemption

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The results handler acts only on this code; results for any other request code are ignored.
 */
private const val REQUEST_INITIALISELOCATIONSERVICE = 0

private val PERMISSION_INITIALISELOCATIONSERVICE = arrayOf(
    android.Manifest.permission.ACCESS_FINE_LOCATION,
    android.Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * Starts location services if the permission is already held, otherwise shows the rationale or
 * asks the system.
 */
fun OfferRedemptionFragment.initialiseLocationServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_INITIALISELOCATIONSERVICE)) {
        initialiseLocationService()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITIALISELOCATIONSERVICE)) {
        showRationaleForLocation(OfferRedemptionFragmentInitialiseLocationServicePermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_INITIALISELOCATIONSERVICE, REQUEST_INITIALISELOCATIONSERVICE)
    }
}

fun OfferRedemptionFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITIALISELOCATIONSERVICE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initialiseLocationService()
            } else {
                // After a denial, a rationale no longer being offered is read as the user having
                // chosen never to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITIALISELOCATIONSERVICE)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationPermissionDenied()
                }
            }
        }
    }
}

/**
 * Handed to showRationaleForLocation: proceeding asks the system for the permission, cancelling
 * counts as a denial. It holds its target weakly, so a pending request cannot keep it alive.
 */
private class OfferRedemptionFragmentInitialiseLocationServicePermissionRequest(
    target: OfferRedemptionFragment
) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_INITIALISELOCATIONSERVICE, REQUEST_INITIALISELOCATIONSERVICE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationPermissionDenied()
    }
}
