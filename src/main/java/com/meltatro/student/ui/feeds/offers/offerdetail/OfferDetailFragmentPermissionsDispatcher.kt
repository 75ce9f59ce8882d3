/*
 * Routes OfferDetailFragment's fine-location check: when the permission is already held it calls
 * initialiseLocationServices directly, otherwise it shows the rationale or asks the system. The
 * fragment must forward its permission result to onRequestPermissionsResult here, which matches
 * the shared request code and calls the granted, denied or never-ask-again handler.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The results handler acts only on this code; results for any other request code are ignored.
 */
private const val REQUEST_INITIALISELOCATIONSERVICES = 0

private val PERMISSION_INITIALISELOCATIONSERVICES = arrayOf(
    android.Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * Initialises location services if fine location permission is already granted,
 * otherwise shows the rationale or requests the permission.
 */
fun OfferDetailFragment.initialiseLocationServicesWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),
        *PERMISSION_INITIALISELOCATIONSERVICES
    )) {
        initialiseLocationServices()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
        *PERMISSION_INITIALISELOCATIONSERVICES
    )) {
        // The request object wraps this fragment so the rationale UI can later proceed with or
        // cancel the request.
        showRationaleForLocation( OfferDetailFragmentInitialiseLocationServicesPermissionRequest(
            this))
    } else {
        requestPermissions(PERMISSION_INITIALISELOCATIONSERVICES, REQUEST_INITIALISELOCATIONSERVICES)
    }
}

fun OfferDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITIALISELOCATIONSERVICES -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initialiseLocationServices()
            } else {
                // After a denial, a rationale no longer being offered is read as the user having
                // chosen never to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_INITIALISELOCATIONSERVICES
                )) {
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
 * counts as a denial. It holds the fragment weakly, so a request left pending cannot keep it alive.
 */
private class OfferDetailFragmentInitialiseLocationServicesPermissionRequest(
    target: OfferDetailFragment
) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_INITIALISELOCATIONSERVICES, REQUEST_INITIALISELOCATIONSERVICES)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationPermissionDenied()
    }
}
