/*
 * Combines a Google MapView with a horizontal, page-snapping RecyclerView of offer cards so that
 * map pins and cards stay selected together. The host relays its lifecycle calls to the MapView
 * and calls getMapAsyncCall. onMapReady then stores the map, wires the click and camera listeners,
 * and notifies the OnMapReadySuccessCallback. setDetails replaces all pins and stores each offer
 * id as its marker title, which is the key linking markers, cards and the adapter. A marker click
 * scrolls the list to its card, and a settled scroll highlights the matching pin; previousMarker
 * and isMarkerClick carry the selection between these two paths, while camera moves toggle the
 * search-here chip.
 */
package com.meltatro.student.utils.ui.maps

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.util.LruCache
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.meltatro.student.R
import com.meltatro.student.databinding.MapViewListBinding
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.ui.search.offersnearme.OffersNearMeListAdapter
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.ScreenCalculations
import java.util.ArrayList

@SuppressLint("MissingPermission")
class MapViewWithList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveListener {

    private val binding = MapViewListBinding.inflate(LayoutInflater.from(context), this, true)
    private var googleMap: GoogleMap? = null
    /**
     * Bounds of every pin from the last addMarkers run; it is null after resetMarkerData or a run
     * that drew no pins, and
     * while it is null onCameraMove always shows the search chip.
     */
    private var builder: LatLngBounds.Builder? = null
    private var adapter: OffersNearMeListAdapter? = null
    private val snapHelper = PagerSnapHelper()
    /**
     * Currently highlighted marker; setMarkerIcon restores its plain pin before another marker is
     * selected.
     */
    private var previousMarker: Marker? = null

    private val apiOffersNearMeList: ArrayList<OffersNearMe> = arrayListOf()
    /**
     * Used as padding in pixels for newLatLngBounds in addMarkers, and as the animation duration
     * in milliseconds for animateCamera in setAndZoomMarker.
     */
    private val defaultMapCameraAnimationSpeed = 70
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Markers added for the current offers, in insertion order; the scroll listener searches it by
     * title, which holds the offer id.
     */
    private val tempMarkerList = arrayListOf<Marker>()
    /**
     * Raised after every icon change so the most recently restyled marker draws above the rest;
     * setDetails restarts it at the offer count, e.g. 3 offers give 3f, and the next two changes
     * get 3f then 4f.
     */
    private var zIndex = 100f

    /**
     * Heap limit in kilobytes; with a 256 MB heap this is 262144, which makes cacheSize 32768.
     */
    private val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val cacheSize = maxMemory / 8
    private val memoryCache: LruCache<String, BitmapDescriptor> = LruCache(cacheSize)
    private var onMapReadySuccessCallback: OnMapReadySuccessCallback? = null
    /**
     * Set by onMarkerClick so that the scroll it starts keeps the tapped marker instead of
     * choosing by the card's offer.
     */
    private var isMarkerClick :Boolean = false
    /**
     * Set on the first chip tap and never reset in this class.
     */
    private var isSearchHereClick = false

    /**
     * Wires the card list once at construction; the spacing decorations are added in onCreate
     * because they need the Activity for the screen width.
     */
    init {
        binding.rvOffersNearMeList.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.rvOffersNearMeList)
        setRecyclerViewScrollListener()
        setSearchHereListener()
    }

    private fun setSearchHereListener() {
        binding.chipSearchHere.setOnClickListener {
            isSearchHereClick = true
            // Searches around the camera target using the default radius of 5; nothing is
            // requested if the map is not ready yet.
            getCenterPosition()?.let { currentCenter ->
               onMapReadySuccessCallback?.getOffersNearMeService(currentCenter.latitude, currentCenter.longitude)
               onMapReadySuccessCallback?.onSearchThisAreaClick()
            }
        }
    }

    fun isSearchHereClick()=isSearchHereClick

    fun getMapAsyncCall(onMapReadySuccessCallback: OnMapReadySuccessCallback) {
        // The callback is stored before getMapAsync so that onMapReady can report to it.
        this.onMapReadySuccessCallback = onMapReadySuccessCallback
        binding.mvOffersNearMe.getMapAsync(this)
    }

    /**
     * Relays the host's onCreate to the MapView, which needs every lifecycle call forwarded, and
     * adds horizontal item spacing plus edge offsets sized from the screen width.
     */
    fun onCreate(savedInstanceState: Bundle?, activity: Activity) {
        binding.mvOffersNearMe.onCreate(savedInstanceState)
        resources.getDimensionPixelSize(R.dimen.offers_near_me_items_spacing).let {
            binding.rvOffersNearMeList.addItemDecoration(LinearHorizontalSpacingDecoration(it))
        }
        binding.rvOffersNearMeList.addItemDecoration(
            BoundsOffsetDecoration(ScreenCalculations.metricsWidth(activity))
        )
    }

    fun onSaveInstanceState(outState: Bundle) {
        binding.mvOffersNearMe.onSaveInstanceState(outState)
    }

    fun onResume() {
        binding.mvOffersNearMe.onResume()
    }

    fun onStart() {
        binding.mvOffersNearMe.onStart()
    }

    fun onPause() {
        binding.mvOffersNearMe.onPause()
    }

    fun onStop() {
        binding.mvOffersNearMe.onStop()
    }

    fun onDestroy() {
        binding.mvOffersNearMe.onDestroy()
    }

    fun onLowMemory() {
        binding.mvOffersNearMe.onLowMemory()
    }

    /**
     * Shows a city-scale view at zoom 11. Permission is re-checked on every call, so a grant made
     * after onMapReady turns on the my-location layer.
     */
    fun zoomToLocation(location: Location) {
        val cameraPosition = CameraPosition.builder()
            .target(LatLng(location.latitude, location.longitude))
            .zoom(11f)
            .build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        googleMap?.let {
            enabledMyLocation(it)
        }
    }

    /**
     * Clears both local lists and all map overlays; resetting builder makes onCameraMove fall back
     * to showing the chip.
     */
    fun resetMarkerData() {
        previousMarker = null
        builder = null
        tempMarkerList.clear()
        apiOffersNearMeList.clear()
        googleMap?.clear()
    }

    /**
     * Replaces all pins with the given offers. The list is kept, but no markers are drawn until
     * onMapReady has set googleMap, because addMarkers returns early without it.
     */
    fun setDetails(list: List<OffersNearMe>) {
        resetMarkerData()
        apiOffersNearMeList.addAll(list)
        zIndex = apiOffersNearMeList.size.toFloat()
        addMarkers()
    }

    override fun onMapClick(latlng: LatLng) {
        // when we click on map other than marker then
        // 1. Remove selected mark from previous marker
        // 2. And hide recyclerview
        setMarkerIcon(null)
        binding.rvOffersNearMeList.setVisible(false)
    }

    /**
     * UI gestures and the toolbar are trimmed before the listeners are set, and onMapReadySuccess
     * runs last so the callback sees a fully configured map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.let {
            enabledMyLocation(it)
            it.mapType = GoogleMap.MAP_TYPE_NORMAL
            it.uiSettings.isTiltGesturesEnabled = false
            it.uiSettings.isIndoorLevelPickerEnabled = false
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isMapToolbarEnabled = false
            it.setOnMarkerClickListener(this)
            it.setOnMapClickListener(this)
            it.setOnCameraMoveListener(this)
        }
        onMapReadySuccessCallback?.onMapReadySuccess()
    }

    /**
     * Enables the blue-dot layer only when fine location permission is granted; setting
     * isMyLocationEnabled without it throws SecurityException.
     */
    private fun enabledMyLocation(googleMap: GoogleMap) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }
    }

    /**
     * Every location of every offer gets its own marker titled with the offer id, so one offer can
     * map to several markers. Each point widens the bounds that are used to frame them all.
     */
    private fun addMarkers() {
        googleMap?.let {
            if (apiOffersNearMeList.isNotEmpty()) {
                builder = LatLngBounds.builder()
                apiOffersNearMeList.forEach { apiList ->
                    apiList.locations?.forEach { location ->
                        val latLng = LatLng(location.lat, location.long)
                        builder!!.include(latLng)
                        val bitmapVector = BitmapVector(context)
                        val customMarker = bitmapVector.getCustomPinWithTitle(context,apiList.title,false)
                        // Caches the plain pin under the offer id.
                        memoryCache.put(apiList.offerId,customMarker)
                        val marker = it.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title(apiList.offerId)
                                .icon(customMarker)
                        )
                        tempMarkerList.add(marker!!)
                    }
                }
                if (tempMarkerList.isEmpty()) builder = null
                binding.rvOffersNearMeList.setVisible(true)
            }
            // Moving camera above all markers
            builder?.let { builder ->
                try {
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(builder.build(), defaultMapCameraAnimationSpeed)
                    )
                } catch (e: IllegalStateException) {
                    it.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
                }
            }
        }
    }

    /**
     * Keeps a reference for getOfferTitle and onMarkerClick, which look up cards by offer id.
     */
    fun setAdapter(adapter: OffersNearMeListAdapter) {
        this.adapter = adapter
        with(binding.rvOffersNearMeList) {
            this.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    fun notifyAdapter(pos:Int){
        adapter?.notifyItemChanged(pos)
    }

    /**
     * Returns the camera target, or null before the map is ready.
     */
    private fun getCenterPosition(): LatLng? {
        googleMap?.let {
            val zoom = it.cameraPosition?.target
            if (zoom != null) {
                return zoom
            }
        }
        return null
    }

    private fun setRecyclerViewScrollListener() {
        binding.rvOffersNearMeList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only after the pager has snapped and settled; the position comes from
                    // the snapped child, not from the first visible one.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper.findSnapView(layoutManager)
                        val position = snapView?.let { recyclerView.getChildAdapterPosition(snapView) }
                        if (apiOffersNearMeList.isNotEmpty() && position != null) {
                            apiOffersNearMeList[position].let { data ->
                                if (tempMarkerList.isNotEmpty()) {
                                    previousMarker?.let {
                                        // After a marker tap, previousMarker is already the tapped
                                        // marker, so its title matches itself and no new zoom
                                        // starts. After a swipe, the card's offer id picks the
                                        // marker: swiping from offer A to B finds B's marker and
                                        // zooms to it.
                                        val position = if(isMarkerClick){
                                            isMarkerClick = false
                                            it.title
                                        }else{
                                            data.offerId
                                        }
                                        // firstOrNull gives null if no marker carries that title,
                                        // and then the selection stays as it is;
                                        // when an offer has several locations, the earliest added
                                        // marker wins.
                                        val marker = tempMarkerList.firstOrNull { marker ->
                                            marker.title.equals(position)
                                        }
                                        if(marker != null && !it.title.equals(marker.title)){
                                            setAndZoomMarker(marker)
                                        }
                                    } ?: run {
                                        tempMarkerList.firstOrNull { marker ->
                                            marker.title.equals(data.offerId)
                                        }?.let {
                                            setAndZoomMarker(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Keeps the current zoom and only pans to the marker, animating over
     * defaultMapCameraAnimationSpeed milliseconds.
     */
    private fun setAndZoomMarker(marker: Marker) {
        setMarkerIcon(marker)
        googleMap?.let {
            val cameraPosition = CameraPosition.fromLatLngZoom(marker.position, it.cameraPosition.zoom)
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            it.animateCamera(cameraUpdate, defaultMapCameraAnimationSpeed, null)
        }
    }

    /**
     * Returning true consumes the click, so the default info window and camera move do not happen.
     * The list is shown and scrolled to the card whose offer id matches the title.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        setMarkerIcon(marker)
        binding.rvOffersNearMeList.setVisible(true)
        marker.title?.let {
            adapter?.let { adapter ->
                val position = adapter.getItemPosition(it)
                isMarkerClick = true
                binding.rvOffersNearMeList.smoothScrollToPosition(position)
            }
        }
        return true
    }

    /**
     * Null clears the selection and restores the old pin to its plain style. A different marker
     * restores the old one first. In every non-null case the given marker ends up highlighted, on
     * top, and stored as previousMarker.
     */
    private fun setMarkerIcon(marker: Marker?) {
        if (marker == null) {
            previousMarker?.let {
                val name = it.title?.let { it1 -> getOfferTitle(it1) }
                val icon = name?.let { it1 ->
                    val bitmapVector = BitmapVector(context)
                    bitmapVector.getCustomPinWithTitle(context, it1,false)
                }
                it.setIcon(icon)
            }
            previousMarker?.zIndex = zIndex++
            previousMarker = null
            return
        } else if(previousMarker == null || previousMarker!!.id != marker.id) {
            previousMarker?.let {
                val name = it.title?.let { it1 -> getOfferTitle(it1) }
                val icon = name?.let { it1 ->
                    val bitmapVector = BitmapVector(context)
                    bitmapVector.getCustomPinWithTitle(context, it1,false)
                }
                it.setIcon(icon)
                it.zIndex = zIndex++
            }
        }else{
            val name = marker.title?.let { getOfferTitle(it) }
            val icon = name?.let { it1 ->
                val bitmapVector = BitmapVector(context)
                bitmapVector.getCustomPinWithTitle(context, it1,true)
            }
            marker.setIcon(icon)
            marker.zIndex = zIndex++
        }
        val name = marker.title?.let { getOfferTitle(it) }
        val icon = name?.let { it1 ->
            val bitmapVector = BitmapVector(context)
            bitmapVector.getCustomPinWithTitle(context, it1,true)
        }
        marker.setIcon(icon)
        marker.zIndex = zIndex++
        previousMarker = marker
    }

    /**
     * Maps an offer id to the card title through the adapter, falling back to an empty title when
     * there is no adapter or the item has no title.
     */
    private fun getOfferTitle(id: String): String {
        adapter?.let { adapter ->
            val position = adapter.getItemPosition(id)
            val data = adapter.getItemFromPosition(position)
            data?.title?.let {
                return it
            }
        }
        return ""
    }

    /**
     * Compares the visible centre with the centre of the last pin bounds. The chip shows when they
     * are over five miles apart, always shows if no pins were framed, and hides before the map is
     * ready.
     */
    override fun onCameraMove() {
        googleMap?.let {
            val centerPos = it.projection.visibleRegion.latLngBounds.center
            builder?.build()?.let { bound->
                isMarkerOutsideCircleRadius(bound.center,centerPos).apply {
                    showSearchHereView(this)
                }
            }?:run{
                showSearchHereView(true)
            }
        }?: run{
            showSearchHereView(false)
        }
    }

    /**
     * distanceBetween writes the distance in metres into distance[0], and 8046.72 is 5 × 1609.344.
     * A centre shifted 10 km therefore shows the chip, and one shifted 3 km hides it.
     */
    private fun isMarkerOutsideCircleRadius(centerLatLng: LatLng, draggedLatLng: LatLng): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(
            centerLatLng.latitude, centerLatLng.longitude, draggedLatLng.latitude,
            draggedLatLng.longitude, distance
        )
        // 5 miles in meters
        return distance[0] > 8046.72f
    }

    private fun showSearchHereView(show:Boolean){
        binding.chipSearchHere.setVisible(show)
    }

}
