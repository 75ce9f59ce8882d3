/*
 * Routes PassStepTwoActivity's camera check for starting the live selfie: when the permission is already
 * held it calls startLiveness directly, otherwise it shows the rationale or asks the system. The
 * activity forwards its permission result to onRequestPermissionsResult here, which calls
 * startLiveness once granted, or the denied or never-ask-again handler.
 */
package com.meltatro.student.ui.passId

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTLIVENESS = 0

private val PERMISSION_STARTLIVENESS = arrayOf(
    android.Manifest.permission.CAMERA
)

fun PassStepTwoActivity.startLivenessWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTLIVENESS)) {
        startLiveness()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTLIVENESS)) {
        showRationaleForCamera(PassStepTwoActivityStartLivenessPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTLIVENESS, REQUEST_STARTLIVENESS)
    }
}

fun PassStepTwoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTLIVENESS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startLiveness()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTLIVENESS)) {
                onCameraNeverAskAgain()
            } else {
                onCameraDenied()
            }
        }
    }
}

private class PassStepTwoActivityStartLivenessPermissionRequest(target: PassStepTwoActivity) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_STARTLIVENESS, REQUEST_STARTLIVENESS)
    }

    override fun cancel() {
        weakTarget.get()?.onCameraDenied()
    }
}
