/*
 * Shows offers near the device's location on a map with a companion list, plus a switchable
 * vertical list, gated by the fine-location permission. Once the map reports ready, the permission
 * is checked. On grant, LocationHelper starts, and each location update calls
 * getOffersNearMeService, which asks the presenter for offers either unfiltered or with the
 * applied filter parameters. The presenter answers through setOffersNearMeData, setFilterData or
 * the error methods. Filters chosen on OffersNearMeFilterActivity come back through resultFilters
 * and re-query around the last stored coordinates. The presenter is attached in onStart and
 * detached in onStop, and the favourites listener lives from onCreate to onDestroy.
 */
package com.meltatro.student.ui.search.offersnearme

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.ActivityOffersNearMeBinding
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.network.models.Filters
import com.meltatro.student.network.models.OffersNearMe
import com.meltatro.student.repos.MyOffersRepository
import com.meltatro.student.ui.feeds.recyclerview.ItemsAdapter
import com.meltatro.student.ui.search.SearchFragment
import com.meltatro.student.ui.search.offersnearme.filter.OffersNearMeFilterActivity
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.isVisible
import com.meltatro.student.utils.extensions.removeEmptySpaces
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.LocationHelper
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.ui.FastScrollLinearLayoutManager
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.maps.MapViewWithList
import com.meltatro.student.utils.ui.maps.OnMapReadySuccessCallback
import java.util.Locale
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class OffersNearMeActivity : AppCompatActivity(),
                             LocationHelper.Listener,
                             OffersNearMeView,
                             OnMapReadySuccessCallback {

    /**
     * Set when the user leaves for the settings page from the permission error view; onResume
     * reads it to retry location once they return.
     */
    private var isLocationLaunched = false
    /**
     * Makes the settings-return retry in onResume happen at most once per activity instance.
     */
    private var isFromOnResume = false
    /**
     * The user's current filter selection: sent to the filter screen so it opens prefilled, and
     * turned into query parameters by appliedFiltersService.
     */
    private var appliedFilters: Filters? = null
    /**
     * The first filter data received from the presenter, replaced only when setFilterData is
     * called with isSetFilters; setNewDataChanges checks a carried-over distance against its
     * distance list.
     */
    private var filters: Filters? = null

    /**
     * The last error dialog shown, dismissed in onPause.
     */
    private var dialog: Dialog? = null

    private var itemsAdapter: ItemsAdapter? = null
    /**
     * The map zooms to the first location update only, so later updates do not move the camera.
     */
    private var isCurrentLocZoom = false
    private lateinit var locationHelper: LocationHelper
    /**
     * Centre of the last query, null until getOffersNearMeService first runs; while either
     * coordinate is null, appliedFiltersService sends no request.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    @Inject lateinit var offersNearMePresenter: OffersNearMePresenter
    @Inject lateinit var myOffersRepository: MyOffersRepository
    @Inject lateinit var router: Router

    private lateinit var mapViewList: MapViewWithList
    private lateinit var binding: ActivityOffersNearMeBinding

    /**
     * Held in a val so the same lambda instance is passed to both addOnMyOffersChanged and
     * removeOnMyOffersChanged.
     */
    private val onMyOffersChanged = { offerId: String ->
        updateMyOffers(offerId)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            offersNearMePresenter.onBackPressed()
            locationHelper.removeLocationUpdates()
            SearchFragment.IS_CMG_FROM_OFFERS_NEAR_ME=true
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            // The callback must disable itself before re-dispatching; otherwise the dispatcher
            // would call it again instead of finishing the activity.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The count arrives as a string. For example, "2" shows the applied icon,
     * while "0" or a missing extra shows the plain one. A non-numeric string makes toInt throw.
     */
    private val resultFilters: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts
            .StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                var totalCount = 0
                if (result.data?.getStringExtra("offersNearMeAppliedFilterCount") != null) {
                    totalCount =
                        result.data?.getStringExtra("offersNearMeAppliedFilterCount")?.toInt() !!
                }
                binding.ivOfferNearMeFilterIcon.setImageResource(
                    if (totalCount > 0) R.drawable.ic_filter_applied else
                    R.drawable.ic_filter
                )
                getOffersWithFilterData(result.data !!)
            } else if (result.resultCode == Activity.RESULT_CANCELED && result.data != null) {
                binding.ivOfferNearMeFilterIcon.setImageResource(R.drawable.ic_filter)
                getOffersWithFilterData(result.data !!)
            }
        }

    /**
     * Dependencies are injected before super.onCreate, so the presenter and repositories exist
     * before any lifecycle callback can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOffersNearMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.offers_near_me)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        mapViewList = binding.mapListOffersNearMe
        locationHelper =
            LocationHelper(
                this,
                this,
                10_000L
            )

        binding.rvOffersNearMeVerticalList.layoutManager = FastScrollLinearLayoutManager(this)
        // Created empty; it is attached to the RecyclerView and filled only in
        // setOffersNearMeData.
        itemsAdapter = ItemsAdapter(
            mutableListOf(),
            OffersNearMeVerListAdapterDelegate(myOffersRepository, onFavouriteClicked = { index, offersNearMe ->
                offersNearMePresenter.onFavouriteOfferClicked(index, offersNearMe, eventInteractionSection())
            }, onNavigationClicked = {
                openGoogleMapOnDirectionClick(it)
            }, listener = {
                navigateToOfferDetail(it)
            })
        )

        // The map view must receive onCreate with the saved state before getMapAsyncCall. Every
        // later lifecycle callback is forwarded to it as well.
        mapViewList.onCreate(savedInstanceState, this)
        mapViewList.getMapAsyncCall(this)

        binding.ivMapListToggle.setOnClickListener {
            toggleMapListView()
        }

        binding.ivOfferNearMeFilterIcon.setOnClickListener {
            offersNearMePresenter.logTapOnFilterIcon(eventInteractionSection())
            val intent = Intent(this, OffersNearMeFilterActivity::class.java)

            // On the first open no filter extra is sent, so the filter screen starts from its own
            // defaults.
            if (appliedFilters != null) {
                intent.putExtra(
                    "offersNearMeFilter",
                    appliedFilters
                )
            }
            resultFilters.launch(intent)
            // Called right after launching, so the transition applies to the filter screen
            // opening.
            overridePendingTransition(
                R.anim.right_in,
                R.anim.left_out
            )
        }
        offersNearMePresenter.registerScreenView()
        myOffersRepository.addOnMyOffersChanged(onMyOffersChanged)
    }

    private fun openGoogleMapOnDirectionClick(it: OffersNearMe) {
        offersNearMePresenter.logTapOnDirectionIcon(it.offerId, eventInteractionSection())
        IntentTools.launchExternalMap(
            this,
            it.title,
            it.displayLatLong.lat,
            it.displayLatLong.long
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapViewList.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        offersNearMePresenter.onAttach(this)
        mapViewList.onStart()
        enableToolbarBackNavigationIcon()
        binding.toolbar.root.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        mapViewList.onResume()

        // Returning from the app settings page after the permission was granted there
        if (!isFromOnResume && isLocationLaunched &&
            ActivityCompat.checkSelfPermission(baseContext, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            initialiseLocationServiceWithPermissionCheck()
            // Marks the retry as done, so later resumes do not start location services again.
            isFromOnResume = true
        }
    }

    /**
     * Location is requested only once the map exists, so the first update can zoom the camera.
     */
    override fun onMapReadySuccess() {
        initialiseLocationServiceWithPermissionCheck()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapViewList.onLowMemory()
    }

    /**
     * Runs only with the permission held. The loader it shows also blocks touches until
     * hideAllViews in onLocationUpdate clears it.
     */
    @NeedsPermission(ACCESS_FINE_LOCATION)
    fun initialiseLocationService() {
        hideAllViews()
        showLoading(true)
        locationHelper.initiateLocationServices()
    }

    /**
     * Proceeds straight to the system prompt without showing any rationale UI.
     */
    @OnShowRationale(value = [ACCESS_FINE_LOCATION])
    fun showRationaleForLocation(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * A plain denial is handled exactly like never-ask-again.
     */
    @OnPermissionDenied(value = [ACCESS_FINE_LOCATION])
    fun onLocationPermissionDenied() {
        onLocationNeverAskAgain()
    }

    @OnNeverAskAgain(value = [ACCESS_FINE_LOCATION])
    fun onLocationNeverAskAgain() {
        hideAllViews()
        showPermissionDeniedError(true)

        // The button opens the app's settings page and flags the launch, so onResume can restart
        // location once the permission is granted there.
        binding.btnGrantPermission.setOnClickListener {
            IntentTools.launchLocationDeviceSettingPage(this, packageName)
            isLocationLaunched = true
        }
    }

    private fun hideAllViews() {
        showLoading(false)
        showPermissionDeniedError(false)
    }

    /**
     * FLAG_NOT_TOUCHABLE is cleared only by a showLoading(false) call, as made by hideAllViews and
     * setOffersNearMeData.
     */
    override fun showLoading(show: Boolean) {
        binding.rlOffersNearMeLoader.setVisible(show)
        // Block touches on the window while loading
        if (show)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * A search-here click stops location updates, so a later fix does not overwrite the searched
     * area. The coordinates are stored for later filter changes. With filters applied, the radius
     * argument is ignored and the filter's selectedDistance is sent instead.
     */
    override fun getOffersNearMeService(latitude: Double, longitude: Double, radius: Float) {
        if (mapViewList.isSearchHereClick())
            locationHelper.removeLocationUpdates()
        showLoading(true)
        this.latitude = latitude
        this.longitude = longitude

        if (appliedFilters != null) {
            appliedFiltersService()
        } else {

            offersNearMePresenter.getOffersNearMeData(latitude, longitude, radius, mapOf())
        }
    }

    override fun onSearchThisAreaClick() {
        offersNearMePresenter.logTapOnSearchThisArea()
    }

    /**
     * The map receives a fresh adapter on every call. The vertical list's adapter is reused, reset
     * and refilled, so both lists hold the same data in the same order. The map adapter reports an
     * index for offer detail, mapped here to its offerId.
     */
    override fun setOffersNearMeData(data: List<OffersNearMe>) {

        showLoading(false)
        disabledFilterIcon(false)
        mapViewList.setDetails(data)
        mapViewList.setAdapter(OffersNearMeListAdapter(data.toMutableList(), myOffersRepository, onFavouriteClicked = { index, offerNearMe ->
            offersNearMePresenter.onFavouriteOfferClicked(index, offerNearMe, eventInteractionSection())
        }, onNavigationClicked = {
            openGoogleMapOnDirectionClick(it)
        }, onTapOfItemListener = {
            navigateToOfferDetail(data[it].offerId)
        })
        )

        binding.rvOffersNearMeVerticalList.adapter = itemsAdapter
        itemsAdapter?.reset()
        itemsAdapter?.addAll(data)
    }

    override fun showErrorMessage(isConnectivityError: Boolean) {
        dialog =
            DialogFactory.createNeutralDialog(
                this,
                this.layoutInflater,
                R.string.dialog_default_title,
                if (isConnectivityError) R.string.error_no_internet_message
                else
                    R.string.dialog_default_message,
                R.string.dialog_default_neutral_button_text
            )
        dialog?.setCancelable(false)
        dialog?.show()
        // The filter icon is disabled only when no offers are loaded yet, so earlier results stay
        // filterable.
        itemsAdapter?.run { disabledFilterIcon(this.isEmpty) }
    }

    override fun showEmptyErrorMessage() {
        dialog =
            DialogFactory.createNeutralDialog(
                this,
                this.layoutInflater,
                R.string.offers_near_me_no_offers_title,
                R.string.offers_near_me_no_offers_message,
                R.string.dialog_default_neutral_button_text
            )
        dialog?.setCancelable(false)
        dialog?.show()
        // The filter icon stays enabled, so the user can change filters after an empty result.
        disabledFilterIcon(false)
    }

    /**
     * filters is taken the first time and whenever isSetFilters is true. appliedFilters is taken
     * as-is the first time. Later, with isSetFilters true, it becomes a merge: the new data with
     * the previous selections carried over by setNewDataChanges.
     */
    override fun setFilterData(filters: Filters, isSetFilters:Boolean) {
        if (this.filters==null||isSetFilters) {
            this.filters = filters
        }

        if (this.appliedFilters == null||isSetFilters) {
            this.appliedFilters =
                if (this.appliedFilters != null) setNewDataChanges(filters) else filters
        }
    }


    /**
     * Example: brandName "Cafe" with save "save" logs the event "cafe_save". A blank brand name
     * skips the event, but both lists still refresh the row at pos.
     */
    override fun logAppsFlyerEventForSaveOffers(pos: Int, offer: OffersNearMe, save: String) {
        val eventValues: MutableMap<String, Any?> =
            HashMap()
        eventValues["offer_id"] = offer.id
        if (offer.brandName.trim().isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(
                baseContext,
                (offer.brandName + "_" + save).lowercase(Locale.ROOT),
                eventValues
            )
        }
        mapViewList.notifyAdapter(pos)
        itemsAdapter?.notifyItemChanged(pos)
    }

    /**
     * Looks the offer up by id in the vertical list and uses that index for the map list too; with
     * no match, nothing is refreshed.
     */
    private fun updateMyOffers(offerId: String) {
        val index = itemsAdapter?.items?.indexOfFirst { it.id == offerId } ?: -1
        if (index > -1) {
            mapViewList.notifyAdapter(index)
            itemsAdapter?.notifyItemChanged(index)
        }
    }

    // Carries the previously selected distance, brands and categories over to the new filter data
    private fun setNewDataChanges(tempFilter: Filters): Filters? {
        // Returns null when either appliedFilters or filters is null. Inside the inner let, it
        // refers to filters.
        appliedFilters?.let {
            filters?.let {
                // The old distance is kept only if the new distance options still contain it.
                if (it.distance.contains(appliedFilters?.selectedDistance)) {
                    tempFilter.selectedDistance = appliedFilters?.selectedDistance !!
                }


                // Flags are only switched on, never off. Example: previously flagged brands A and
                // B with new brands B and C leaves B flagged, and C keeps whatever flag the new
                // data gave it.
                appliedFilters?.brands?.filter { brand ->
                    brand.brandFlag
                }?.let { activeBrand ->

                    tempFilter.brands.forEach { brand ->
                        if (activeBrand.any { brandFilter ->
                                brandFilter.brandId == brand.brandId
                            }
                        ) {
                            brand.brandFlag = true
                        }
                    }
                }

                appliedFilters?.categories?.filter { category ->
                    category.categoryFlag
                }?.let { activeCategory ->
                    tempFilter.categories.forEach { category ->
                        if (activeCategory.any { categoryFilter ->
                                categoryFilter.categoryId == category.categoryId
                            }
                        ) {
                            category.categoryFlag = true
                        }
                    }

                }

                return tempFilter
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    override fun onLocationUpdate(location: Location) {
        hideAllViews()
        // Markers are cleared before each query so results from an older position do not remain.
        mapViewList.resetMarkerData()
        if (! isCurrentLocZoom) {
            mapViewList.zoomToLocation(location)
            isCurrentLocZoom = true
        }
        // No radius is passed, so the default declared for this method in OffersNearMeView
        // applies.
        getOffersNearMeService(location.latitude, location.longitude)

    }

    override fun onLocationFailure() {
    }

    /**
     * The error view also dims and disables both the map/list toggle and the filter icon.
     */
    private fun showPermissionDeniedError(show: Boolean) {
        binding.clPermissionDeniedErrorView.setVisible(show)
        binding.ivMapListToggle.isEnabled = ! show
        binding.ivMapListToggle.alpha = if (show) 0.3f else 1f
        disabledFilterIcon(show)
    }

    /**
     * A true argument disables and dims the icon; false restores it.
     */
    private fun disabledFilterIcon(show: Boolean) {
        binding.ivOfferNearMeFilterIcon.isEnabled = ! show
        binding.ivOfferNearMeFilterIcon.alpha = if (show) 0.3f else 1f
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the PermissionsDispatcher helper, which routes the result to the annotated
        // grant, denial and never-ask-again methods.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 101 go to LocationHelper; the filter screen's result uses the
        // resultFilters launcher instead.
        when (requestCode) {
            101 ->
                locationHelper.onActivityResult(resultCode)
        }
    }

    private fun getOffersWithFilterData(data: Intent) {
        showLoading(true)
        // On API 33 and above the type-checked overload is used. A missing extra yields null, and
        // appliedFiltersService then sends nothing.
        appliedFilters =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra(  "offersNearMeAppliedFilter", Filters::class.java)
            }
            else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("offersNearMeAppliedFilter") as Filters?
            }
                appliedFiltersService()
    }

    /**
     * Only flagged categories and brands are sent, and an empty selection omits that key entirely.
     * The radius is the filter's selectedDistance.
     */
    private fun appliedFiltersService() {
        appliedFilters?.let { filter ->
            val filterParams = hashMapOf<String, String>()
            val category = filter.categories.filter { it.categoryFlag }.map { it.categoryId }
            val brand = filter.brands.filter { it.brandFlag }.map { it.brandId }
            if (category.isNotEmpty()) {
                filterParams["categories"] = convertListToString(category)
            }
            if (brand.isNotEmpty()) {
                filterParams["brands"] = convertListToString(brand)
            }
            latitude?.let {
                longitude?.let {
                    offersNearMePresenter.getOffersNearMeData(
                        latitude !!,
                        longitude !!,
                        filter.selectedDistance,
                        filterParams
                    )
                }
            }
        }
    }

    /**
     * Example: ids 12 and 34 give "[12, 34]", then "12, 34" once the brackets are stripped, then
     * removeEmptySpaces is applied.
     */
    private fun convertListToString(list: List<String>): String {
        val listStr = list.toTypedArray().contentToString()
        return listStr.replace("[", "").replace("]", "").removeEmptySpaces()
    }

    private fun navigateToOfferDetail(offerId: String) {
        offersNearMePresenter.logTapOnOfferDetail(offerId, eventInteractionSection())

        router.goToOffer(this, offerId)
    }

    /**
     * The analytics section follows which view is showing when the event fires.
     */
    private fun eventInteractionSection(): EventInteractionSection {
        return if (mapViewList.isVisible()) {
            EventInteractionSection.OFFERS_NEAR_ME_MAP_VIEW
        } else {
            EventInteractionSection.OFFERS_NEAR_ME_LIST_VIEW
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause, so the dialog window does not outlive the visible activity.
        dialog?.dismiss()
        mapViewList.onPause()
    }

    override fun onStop() {
        super.onStop()
        disableToolbarBackNavigationIcon()
        mapViewList.onStop()
        // Detaching here mirrors onAttach in onStart, so the presenter never calls back into a
        // stopped screen.
        offersNearMePresenter.onDettach()
    }

    override fun onDestroy() {
        // The repository listener is removed before super.onDestroy, so callbacks stop before the
        // views go away.
        offersNearMePresenter.broadcastEvents()
        locationHelper.removeLocationUpdates()
        mapViewList.onDestroy()
        myOffersRepository.removeOnMyOffersChanged(onMyOffersChanged)
        super.onDestroy()
    }

    /**
     * The toggle icon always shows the view the user would switch to. The empty-list message
     * appears only in list view when the adapter is empty; a null adapter counts as not empty.
     */
    private fun toggleMapListView() {
        val isMapViewVisible = mapViewList.isVisible()

        if (isMapViewVisible) {
            binding.ivMapListToggle.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_map)
            )
        } else {
            binding.ivMapListToggle.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_list_view)
            )
        }

        mapViewList.setVisible(isMapViewVisible.not())
        binding.rvOffersNearMeVerticalList.setVisible(isMapViewVisible)

        if (isMapViewVisible) {
            binding.tvNoItemVerList.setVisible(itemsAdapter?.isEmpty ?: false)
            offersNearMePresenter.logTapOnMapListToggle("open_list_view")
        } else {
            binding.tvNoItemVerList.setVisible(false)
            offersNearMePresenter.logTapOnMapListToggle("open_map_view")
        }
    }
}
