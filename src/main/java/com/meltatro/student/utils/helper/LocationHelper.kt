/*
 * Wraps the fused location provider for one Activity: initiateLocationServices checks the device
 * location settings, prompts the user when they can be resolved, then starts updates that are
 * passed to the Listener. The LocationRequest and LocationCallback are built once in init and
 * shared by the settings check, the update request and the removal. When a resolution dialog is
 * shown, the host must pass its result code to onActivityResult to continue, and it calls
 * removeLocationUpdates to stop.
 */
package com.meltatro.student.utils.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * interval, in milliseconds, is both the desired and the minimum update interval; it is read only
 * when the request is built in init.
 */
class LocationHelper @JvmOverloads constructor(
    private val activity: Activity,
    private val locationListener: Listener,
    private var interval: Long = 1000
) {
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Both objects must exist before any public method runs, since later calls dereference them
     * with !!.
     */
    init {
        createLocationRequest()
        createLocationCallback()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Updates are delivered on the calling thread's Looper; on a thread without one this is
        // null and a failure is reported instead.
        val looper = Looper.myLooper()

        if (activity != null && looper != null) {
            // Either fine or coarse permission is enough; with neither, the listener gets a
            // failure and no request is made.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                locationListener.onLocationFailure()
            } else {
                LocationServices.getFusedLocationProviderClient(activity)
                    .requestLocationUpdates(locationRequest!!, locationCallback!!, looper)
            }
        } else {
            locationListener.onLocationFailure()
        }
    }

    fun removeLocationUpdates() {
        if (activity != null && locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(activity)
                .flushLocations()
            LocationServices.getFusedLocationProviderClient(activity)
                .removeLocationUpdates(locationCallback!!)
        }
    }

    private fun createLocationRequest() {
        // Minimum update distance of five miles, in meters
        locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, interval)
            .setMinUpdateIntervalMillis(interval)
            .setMinUpdateDistanceMeters(8046.72f)
            .build()
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                val location = locationResult.lastLocation

                if (location == null ||
                    (location.latitude == 0.0 && location.longitude == 0.0)
                ) {
                    // Skipped results return silently, so neither listener method fires for them.
                    return
                }

                locationListener.onLocationUpdate(location)
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // Loss of availability is reported as a failure; regained availability produces no
                // call.
                if (!locationAvailability.isLocationAvailable) {
                    locationListener.onLocationFailure()
                }
            }
        }
    }

    fun initiateLocationServices() {
        if (activity != null) {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
            builder.setAlwaysShow(true)

            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener {
                    try {
                        // getResult throws the ApiException when the settings do not satisfy the
                        // request; otherwise updates start at once.
                        it.getResult(ApiException::class.java)
                        startLocationUpdates()
                    } catch (exception: ApiException) {
                        if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            val resolvableApiException = ResolvableApiException(exception.status)
                            try {
                                // The system dialog's outcome goes to the host Activity's
                                // onActivityResult under request code 101, not to this class.
                                resolvableApiException.startResolutionForResult(activity, 101)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                                locationListener.onLocationFailure()
                            }
                        } else {
                            locationListener.onLocationFailure()
                        }
                    }
                }
        }
    }

    /**
     * The request code is not checked here, so the caller must filter for it; result codes other
     * than OK and CANCELED are ignored.
     */
    fun onActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // User agree to make required location settings changes
                startLocationUpdates()
            }
            Activity.RESULT_CANCELED -> {
                // User choose not to make required location settings changes
                locationListener.onLocationFailure()
            }
        }
    }

    interface Listener {
        fun onLocationUpdate(location: Location)
        fun onLocationFailure()
    }

}
