/*
 * Routes PhotoBottomDialogFragment's camera and gallery permission checks: when the permission is
 * already held it opens the camera or the gallery directly, otherwise it asks the system. The
 * fragment forwards its permission result to onRequestPermissionsResult here, which matches the
 * request code and opens the camera or gallery once the permission is granted.
 */
package com.meltatro.student.utils.ui

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SHOWCAMERA = 0

private const val REQUEST_CHOOSEPHOTOFROMGALLERY = 1

private val PERMISSION_SHOWCAMERA = arrayOf(
    android.Manifest.permission.CAMERA
)

private val PERMISSION_CHOOSEPHOTOFROMGALLERY = arrayOf(
    android.Manifest.permission.READ_EXTERNAL_STORAGE
)

fun PhotoBottomDialogFragment.showCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWCAMERA)) {
        showCamera()
    } else {
        requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
    }
}

fun PhotoBottomDialogFragment.choosePhotoFromGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHOOSEPHOTOFROMGALLERY)) {
        choosePhotoFromGallery()
    } else {
        requestPermissions(PERMISSION_CHOOSEPHOTOFROMGALLERY, REQUEST_CHOOSEPHOTOFROMGALLERY)
    }
}

fun PhotoBottomDialogFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showCamera()
            }
        }
        REQUEST_CHOOSEPHOTOFROMGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoFromGallery()
            }
        }
    }
}
