/*
 * Lets the user pick one offer filter from a radio group and passes the choice to an injected
 * presenter. The presenter decides which options appear and which one is checked, and closes the
 * screen through dismiss with RESULT_OK. Choosing nearby first goes through a generated
 * fine-location permission check. Its choice is only reported once LocationHelper delivers one
 * fix. Every new radio change, stop or finish cancels pending location updates, so a late fix
 * cannot select nearby after the user has moved on.
 */
package com.meltatro.student.ui.feeds.offers.filter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.CompoundButtonCompat
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityOffersFilterBinding
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.LocationHelper
import com.meltatro.student.utils.tools.IntentTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates initialiseLocationServiceWithPermissionCheck and the
 * two-argument onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class OffersFilterActivity :
        AppCompatActivity(),
        OffersFilterView,
        LocationHelper.Listener {

    @Inject
    lateinit var presenter: OffersFilterPresenter

    private lateinit var binding: ActivityOffersFilterBinding

    private lateinit var locationHelper: LocationHelper

    /**
     * Injection runs first, so the presenter field is set before any later step uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App)
                .getItemsComponent()
                .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityOffersFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        locationHelper = LocationHelper(this, this)

        // The first state set matches anything not checked and gives grey, the second gives the
        // primary colour when checked.
        val colorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                        getColor(R.color.app_base_grey_3),
                        getColor(R.color.app_primary_1)
                )
        )
        // Tint the radio buttons
        CompoundButtonCompat.setButtonTintList(binding.radioNearby, colorStateList)
        CompoundButtonCompat.setButtonTintList(binding.radioOnline, colorStateList)
        CompoundButtonCompat.setButtonTintList(binding.radioRecent, colorStateList)
        CompoundButtonCompat.setButtonTintList(binding.radioEnding, colorStateList)

        // Closing by hand reports RESULT_CANCELED, while a presenter-driven dismiss reports
        // RESULT_OK.
        binding.btnClose.setOnClickListener {
            presenter.logOnCloseClick()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.btnClear.setOnClickListener {
            presenter.onClear()
        }

        // The change listener is set only after onViewCreated. Any select call the presenter makes
        // there checks a button before the listener exists, so it is not reported back as a new
        // choice.
        presenter.onAttach(this)
        presenter.onViewCreated()
        presenter.logScreenView()

        binding.radioGroupFilter.setOnCheckedChangeListener { _, _ ->
            onFilterClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // On first launch the presenter receives onAttach twice, once from onCreate and once here.
        presenter.onAttach(this)
    }

    // ----------------------------------------------
    // region OffersFilterView implementation
    // ----------------------------------------------

    override fun displayNearby() {
        // The display methods only ever make options visible; nothing here hides them.
        binding.radioNearby.setVisible(true)
    }

    override fun displayOnline() {
        binding.radioOnline.setVisible(true)
    }

    override fun displayRecentlyAdded() {
        binding.radioRecent.setVisible(true)
    }

    override fun displayEndingSoon() {
        binding.radioEnding.setVisible(true)
    }

    override fun selectNearby() {
        binding.radioNearby.isChecked = true
    }

    override fun selectOnline() {
        binding.radioOnline.isChecked = true
    }

    override fun selectRecentAdded() {
        binding.radioRecent.isChecked = true
    }

    override fun selectEndingSoon() {
        binding.radioEnding.isChecked = true
    }

    /**
     * Nothing in this class disables the clear button again once it is enabled.
     */
    override fun enableClear() {
        binding.btnClear.alpha = 1f
        binding.btnClear.isEnabled = true
    }

    /**
     * Finishing through the overridden finish also stops location updates.
     */
    override fun dismiss() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // endregion

    // ----------------------------------------------
    // region: Events
    // ----------------------------------------------

    private fun onFilterClicked() {

        // Kill any location updates
        locationHelper.removeLocationUpdates()

        // A RadioGroup keeps at most one button checked, so at most one branch runs. After
        // clearCheck none runs, and the call only stops updates.
        if (binding.radioNearby.isChecked) {
            // Nearby is not reported here; the presenter hears of it in onLocationUpdate after a
            // fix arrives.
            initialiseLocationServiceWithPermissionCheck()
        }
        if (binding.radioOnline.isChecked) {
            presenter.onOnlineSelected()
        }
        if (binding.radioRecent.isChecked) {
            presenter.onRecentlyAddedSelected()
        }
        if (binding.radioEnding.isChecked) {
            presenter.onEndingSoonSelected()
        }
    }

    // endregion

    // ----------------------------------------------
    // region: Permission Check
    // ----------------------------------------------

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun initialiseLocationService() {
        locationHelper.initiateLocationServices()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        // No rationale UI is shown; the system permission request goes ahead at once.
        request.proceed()
    }

    /**
     * Clearing the group fires the change listener with nothing checked, which only removes
     * location updates.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        // Clear selection in case user has selected nearby filter
        binding.radioGroupFilter.clearCheck()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        // Clear selection in case user has selected nearby filter
        binding.radioGroupFilter.clearCheck()

        // Offers a dialog whose first action opens the device settings page for this package; the
        // other action does nothing.
        val layoutInflaterAndroid = LayoutInflater.from(this)
        DialogFactory.createDialogWithTwoButtons(
                this,
                layoutInflaterAndroid,
                R.string.offers_filter_nearby_dialog_title,
                R.string.offers_filter_nearby_dialog_message,
                R.string.offers_filter_nearby_dialog_postive_settings,
                R.string.offers_filter_nearby_dialog_postive_return,
                {
                    IntentTools.launchLocationDeviceSettingPage(this, packageName)
                },
                {}
        ).show()
    }

    /**
     * The generated overload matches the request code and calls the annotated granted, denied or
     * never-ask method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    // endregion

    // ----------------------------------------------
    // region  LocationHelper.Listener override
    // ----------------------------------------------

    @Suppress("UNUSED_PARAMETER")
    override fun onLocationUpdate(location: Location) {
        // remove location updates the instant we have received 1 update
        locationHelper.removeLocationUpdates()

        // The location value itself is unused; only the arrival of a fix confirms nearby.
        presenter.onNearbySelected()
    }

    /**
     * A failure undoes the nearby choice so the group is left with nothing checked.
     */
    override fun onLocationFailure() {
        locationHelper.removeLocationUpdates()
        // Clear selection
        binding.radioGroupFilter.clearCheck()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 101, OK retries the permission-checked start and cancel takes the
            // failure path; other result codes are ignored.
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> initialiseLocationServiceWithPermissionCheck()
                    Activity.RESULT_CANCELED ->
                        // Clear selection
                        onLocationFailure()
                }
            }
        }
    }

    // endregion

    // ----------------------------------------------
    // region: Presenter Lifecycle
    // ----------------------------------------------

    override fun onStop() {

        // Updates stop before the presenter detaches, so no fix can report nearby while the screen
        // is stopped.
        locationHelper.removeLocationUpdates()
        presenter.onDettach()

        super.onStop()
    }

    override fun finish() {
        // Covers both the close button and dismiss paths. The transition is set after super.finish
        // so it applies to this exit.
        locationHelper.removeLocationUpdates()
        super.finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    // endregion
}
