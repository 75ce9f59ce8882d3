/*
 * Wraps a Google MapView in a FrameLayout to show one fixed location preview that opens an
 * external map app when tapped. The host must forward its lifecycle calls to the matching methods
 * here, because the MapView only follows the lifecycle it is told about. The host must also call
 * setDetails, which stores the point and caption and requests the map, so that onMapReady can
 * place the marker and camera.
 */
package com.meltatro.student.utils.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Location
import com.meltatro.student.utils.tools.IntentTools

class InlineMapView constructor(context: Context?, attrs: AttributeSet? = null) : FrameLayout(
    context!!, attrs), OnMapReadyCallback {

    private val mapView: MapView
    private var coordinates: LatLng? = null
    private var locationCaption: String? = null

    override fun onMapReady(googleMap: GoogleMap) {

        val coordinates = coordinates
        coordinates ?: return

        // Turning on the my-location layer without fine location permission throws a
        // SecurityException, so it is enabled only when that permission is granted.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.addMarker(MarkerOptions().position(coordinates))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, GOOGLE_MAP_ZOOM_LEVEL.toFloat()))
        val uiSettings = googleMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMapToolbarEnabled = false
        // With all gestures off, the map cannot be panned or zoomed, so a tap only reaches the
        // click listeners.
        uiSettings.setAllGesturesEnabled(false)
        googleMap.setOnMapClickListener { launchExternalMap() }
        // Returning false keeps the map's default marker behaviour in addition to opening the
        // external map.
        googleMap.setOnMarkerClickListener { launchExternalMap(); false }
    }

    private fun launchExternalMap() {
        // Reachable only from the listeners set in onMapReady, which runs after setDetails has
        // assigned coordinates.
        val coordinates = coordinates!!
        IntentTools.launchExternalMap(this.context, locationCaption, coordinates.latitude, coordinates.longitude)
    }

    fun setDetails(location: Location, caption: String?) {
        coordinates = LatLng(location.latitude, location.longitude)
        locationCaption = caption
        mapView.getMapAsync(this)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    fun onStart() {
        mapView.onStart()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onStop() {
        mapView.onStop()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mapView.onSaveInstanceState(outState!!)
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    companion object {
        private const val GOOGLE_MAP_ZOOM_LEVEL = 12
    }

    init {
        mapView = MapView(this.context)
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
