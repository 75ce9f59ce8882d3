/*
 * Routes OffersFilterActivity's fine-location check for the nearby filter, in the form of the
 * committed OfferDetailFragmentPermissionsDispatcher: the activity forwards its permission result
 * here, and the granted, denied or never-ask-again handler is called.
 */
package com.meltatro.student.ui.feeds.offers.filter

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The results handler acts only on this code; results for any other request code are ignored.
 */
private const val REQUEST_INITIALISELOCATIONSERVICE = 0

private val PERMISSION_INITIALISELOCATIONSERVICE = arrayOf(
    android.Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * Starts location services if the permission is already held, otherwise shows the rationale or
 * asks the system.
 */
fun OffersFilterActivity.initialiseLocationServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITIALISELOCATIONSERVICE)) {
        initialiseLocationService()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITIALISELOCATIONSERVICE)) {
        showRationaleForLocation(OffersFilterActivityInitialiseLocationServicePermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITIALISELOCATIONSERVICE, REQUEST_INITIALISELOCATIONSERVICE)
    }
}

fun OffersFilterActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
private class OffersFilterActivityInitialiseLocationServicePermissionRequest(
    target: OffersFilterActivity
) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_INITIALISELOCATIONSERVICE, REQUEST_INITIALISELOCATIONSERVICE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationPermissionDenied()
    }
}
